// Stand-in: another name of the ads SDK's FullScreenContentCallback (A = dismissed; C = failed; D = impression; F = showed; z = clicked),
// the same spellings as a2.i, which it extends.
package a2;

public abstract class i_2 extends i {
}
