/*
 * A tree node that holds a time value plus two child lists: leaf nodes and nested container nodes.
 * Callers fill the public lists, and both lookups walk one list in order, returning the first
 * child whose type equals the argument, or null. toString prints the type name followed by both
 * lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class NodeTree extends Node {
    public final long baseMediaDecodeTimeUs;
    public final ArrayList leaves;
    public final ArrayList containers;

    /**
     * The id becomes the node's type through the superclass; both child lists start empty.
     */
    public NodeTree(int id, long baseMediaDecodeTimeUs) {
        super(id);
        this.baseMediaDecodeTimeUs = baseMediaDecodeTimeUs;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    public final LeafNode findLeaf(int id) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            LeafNode leaf = (LeafNode) arrayList.get(index);
            // The argument is matched against type. When two leaves share a type, only the first
            // is ever returned.
            if (leaf.type == id) {
                return leaf;
            }
        }
        return null;
    }

    public final NodeTree findContainer(int id) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            NodeTree container = (NodeTree) arrayList.get(index);
            if (container.type == id) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String typeStr;
        String leavesStr;
        String containersStr;
        ArrayList arrayList = this.leaves;
        // Children print through their own toString, so nested containers print recursively.
        typeStr = Node.typeToString(this.type);
        leavesStr = Arrays.toString(arrayList.toArray());
        containersStr = Arrays.toString(this.containers.toArray());
        return typeStr + " leaves: " + leavesStr + " containers: " + containersStr;
    }
}
