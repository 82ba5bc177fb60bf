/*
 * Wires the provider graph for in-app updates from a ContextHolder. A ContextProvider feeds
 * indexed, pair and instance providers, each wrapped by DoubleCheck.provider. These combine into a
 * triple provider that backs the ControllerHost exposed as updateManagerProvider.
 */
package appupdate;

import appcompat.ControllerHost;

import appcontext.ContextHolder;

import assembly.IndexedTripleProvider;

import binding.IndexedProvider;

import instances.InstanceProvider;

import playcore.DoubleCheck;
import playcore.Provider;

import wiring.IndexedPairProvider;

public final class AppUpdateComponent{

    public final Provider updateManagerProvider;

    public AppUpdateComponent(ContextHolder app2){
		ContextHolder contextHolder = app2;
		ContextProvider contextProvider = new ContextProvider(contextHolder);
		Provider indexedProvider = DoubleCheck.provider(new IndexedProvider(14, contextProvider));
		Provider pairProvider = DoubleCheck.provider(new IndexedPairProvider(contextProvider, indexedProvider, 10));
		Provider instanceProvider = DoubleCheck.provider(new InstanceProvider(4, contextProvider));
		// The triple provider takes the pair, instance and context providers as inputs, so those
		// three must already exist when it is built.
		Provider tripleProvider = DoubleCheck.provider(new IndexedTripleProvider(pairProvider, instanceProvider, contextProvider, 5));
		updateManagerProvider = DoubleCheck.provider(new ControllerHost(tripleProvider));
    }
}
