/*
 * Supplies App Check tokens as String tasks from an AppCheckInstance that arrives later through a
 * Flow. The subscribed ResultCallback with kind 0 writes that instance into the shared token field
 * under this object's lock, and getToken reads the field under the same lock. Until an instance is
 * delivered, getToken returns a failed task. Adding and removing listeners do nothing.
 */
package appsupport;

import app.messaging.MessageHandler;

import appcheck.AppCheckInstance;

import callbacks.IndexedCallback;

import common.AdListener;

import deferred.Flow;

import exceptions.AppCheckException;

import com.google.android.gms.tasks.TaskExecutors;
import support.TokenListener;

import com.google.android.gms.tasks.Task;
import tasks.Tasks;

/**
 * A provider for AppCheck tokens.
 *
 */
public final class AppCheckProvider extends AdListener {
    public AppCheckInstance token;

    public AppCheckProvider(Flow<AppCheckInstance> subscriber){
        new IndexedCallback(3, this);
    	subscriber.subscribe(new ResultCallback(0, this));
    }

    @Override
    public final synchronized void addListener(TokenListener<String> tokenListener){}

    @Override
    public final synchronized Task<String> getToken(){
        AppCheckInstance appCheck = token;
        Task<String> result;
        // The fetched token goes through a MessageHandler(1) continuation on the main thread, so
        // the returned String is whatever that handler makes of the fetch result.
        if(appCheck != null)result = appCheck.fetchToken().onSuccessTask(TaskExecutors.MAIN_THREAD, new MessageHandler(1));
        else result = Tasks.forException(new AppCheckException("AppCheck is not available"));
        return result;
    }

    @Override
    public final synchronized void removeListener(){}
}
