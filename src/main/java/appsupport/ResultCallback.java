/*
 * Routes asynchronous results to a target object, choosing the branch by an integer kind fixed at
 * construction. As a Flow listener it stores a delivered AppCheckInstance into an
 * AppCheckProvider. As a task success listener, kind 1 may start a SyncJob for a FirebaseMessaging
 * target. Every other kind casts the target to one screen class and shows the
 * DialogFactory.create(false) dialog on that screen's fragment manager when the ResultCode is 2.
 * Kind and target must match, or the cast fails when the result arrives.
 */
package appsupport;

import com.google.firebase.messaging.FirebaseMessaging;

import common.DialogFactory;

import in.dorriza.www.denremotecontrol.remfrag101;
import in.dorriza.www.denremotecontrol.remfrag111;
import in.dorriza.www.denremotecontrol.remfrag121;
import in.dorriza.www.denremotecontrol.remfrag131;
import in.dorriza.www.denremotecontrol.remfrag141;
import in.dorriza.www.denremotecontrol.remfrag151;
import in.dorriza.www.denremotecontrol.remfrag161;
import in.dorriza.www.denremotecontrol.remfrag171;
import in.dorriza.www.denremotecontrol.remfrag181;
import in.dorriza.www.denremotecontrol.remfrag191;
import in.dorriza.www.denremotecontrol.remfrag200;
import in.dorriza.www.denremotecontrol.remfrag210;
import in.dorriza.www.denremotecontrol.remfrag220;
import in.dorriza.www.denremotecontrol.remfrag230;
import in.dorriza.www.denremotecontrol.remfrag240;
import in.dorriza.www.denremotecontrol.remfrag250;
import in.dorriza.www.denremotecontrol.remfrag260;
import in.dorriza.www.denremotecontrol.remfrag270;
import in.dorriza.www.denremotecontrol.remfrag280;
import in.dorriza.www.denremotecontrol.remfrag290;
import in.dorriza.www.denremotecontrol.remfrag30;
import in.dorriza.www.denremotecontrol.remfrag31;
import in.dorriza.www.denremotecontrol.remfrag32;
import in.dorriza.www.denremotecontrol.remfrag33;
import in.dorriza.www.denremotecontrol.remfrag34;
import in.dorriza.www.denremotecontrol.remfrag35;
import in.dorriza.www.denremotecontrol.remfrag36;
import in.dorriza.www.denremotecontrol.remfrag37;

import appupdate.ResultCode;

import appcheck.AppCheckInstance;

import deferred.Event;
import deferred.Flow;

import sync.SyncJob;

import textcodec.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listener for event.
 */
public final class ResultCallback implements Flow.Listener, OnSuccessListener {
    
    /**
     * Picks the onSuccess branch and so the class the target is cast to. For example, kind 7
     * expects a remfrag151 and kind 22 expects a remfrag30. A target of any other class throws
     * ClassCastException at delivery time.
     */
    private final int kind;
	/**
	 * The receiver of the result: an AppCheckProvider for Flow events, a FirebaseMessaging for
	 * kind 1, or one of the remfrag classes for the dialog kinds.
	 */
	private final Object target;
	
	public ResultCallback(int kind, Object target){
		this.kind = kind;
		this.target = target;
	}
	
	@Override
    public final void onTokenReady(Event event){
        // The Flow path ignores kind and always treats the target as an AppCheckProvider.
        AppCheckProvider provider = (AppCheckProvider)target;
		// Holding the provider's monitor keeps this write from interleaving with the synchronized
		// getToken. A reader sees either the old token or the new one, never a partial update.
		synchronized(provider){
			// The event value is assumed to be an AppCheckInstance or null; any other type throws
			// ClassCastException here, inside the lock.
			AppCheckInstance instance = (AppCheckInstance)event.get();
			provider.token = instance;
			// A null value is still stored, so later getToken calls fail. notifyTokenReady runs
			// only for a non-null instance.
			if(instance != null)instance.notifyTokenReady();
		}
	}
	
	@Override
    public final void onSuccess(Object value){
		// The order of the case labels does not affect matching. Any kind without a label, such as
		// 0 or 29, falls to default and casts the target to remfrag37.
		switch(kind){
			case 27:{remfrag35 activity = (remfrag35)target;
				// Code 2 is the only value that opens the dialog; other codes leave the screen
				// unchanged. A result that is not a ResultCode fails on this cast.
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), "bs_update");
			}
			break;
			case 28:{remfrag36 activity = (remfrag36)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), "bs_update");
			}
			break;
			// From this case on, most tags come from StringDecoder.decode instead of a literal.
			// The fragment manager keys the shown dialog by whichever tag is passed.
			case 24:{remfrag32 activity = (remfrag32)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-34818140948809324L));}
			break;
			case 25:{remfrag33 activity = (remfrag33)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-36554853924619884L));}
			break;
			case 26:{remfrag34 activity = (remfrag34)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-38247758234011244L));}
			break;
			case 21:{remfrag290 activity = (remfrag290)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-29301302701737580L));}
			break;
			case 22:{remfrag30 activity = (remfrag30)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-31014861508855404L));}
			break;
			case 23:{remfrag31 activity = (remfrag31)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-32900523950491244L));}
			break;
			case 18:{remfrag260 activity = (remfrag260)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-23998478380058220L));}
			break;
			case 19:{remfrag270 activity = (remfrag270)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-25844283525187180L));}
			break;
			case 20:{remfrag280 activity = (remfrag280)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-27564718574945900L));}
			break;
			case 5:{remfrag131 activity = (remfrag131)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-3402826000516716L));}
			break;
			case 6:{remfrag141 activity = (remfrag141)target;
				if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-4911690961274476L));}
			break;
			// Kind 1 is the only branch whose result is a SyncJob rather than a ResultCode, and
			// whose target is not a screen.
			case 1:{FirebaseMessaging messaging = (FirebaseMessaging)target;
                Object result = (SyncJob)value;
				com.google.firebase.messaging.Store localStore = FirebaseMessaging.store;
				FirebaseMessaging.AutoInit state = messaging.autoInit;
                boolean shouldInitialize;
                // The auto-init state is initialized and read under its own lock, so the flag
                // cannot change between initialize() and the read.
                synchronized(state){
                    state.initialize();
                    Boolean shouldEnable = state.autoInitEnabled;
                    // An explicit autoInitEnabled setting wins; when it is null, the decision
                    // falls back to firebaseApp.g(). For example, autoInitEnabled=FALSE skips the
                    // job even if g() would return true, while null with g()=true starts it.
                    shouldInitialize = shouldEnable != null ? shouldEnable.booleanValue() : state.this$0.firebaseApp.g();
                }
                // The job starts outside the state lock and only when the decision above resolved
                // to true.
                if(shouldInitialize){
					SyncJob job = (SyncJob)result;
					job.start();
				}
			}
            break;
            case 2:{remfrag101 activity = (remfrag101)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-620464581789292L));}
            break;
            case 3:{remfrag111 activity = (remfrag111)target;
                // Kinds 3, 27 and 28 pass the literal tag "bs_update" instead of a decoded one.
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), "bs_update");}
            break;
            case 4:{remfrag121 activity = (remfrag121)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-2176277830059628L));}
            break;
            case 7:{remfrag151 activity = (remfrag151)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-6420555922032236L));}
            break;
            case 8:{remfrag161 activity = (remfrag161)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-7929420882789996L));}
            break;
            case 9:{remfrag171 activity = (remfrag171)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-9395851566663276L));}
            break;
            case 10:{remfrag181 activity = (remfrag181)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-10916141140428396L));}
            break;
            case 11:{remfrag191 activity = (remfrag191)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-12387253338654316L));}
            break;
			// Although written among the numbered cases, default is taken only when no label
			// matches.
			default:{remfrag37 activity = (remfrag37)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-42898520620811884L));}
            break;
            // Kinds 12 through 21 map in order to remfrag200 through remfrag290, and kinds 22
            // through 28 map to remfrag30 through remfrag36.
            case 12:{remfrag200 activity = (remfrag200)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-13869785854920300L));}
            break;
            case 13:{remfrag210 activity = (remfrag210)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-15452910800225900L));}
            break;
            case 14:{remfrag220 activity = (remfrag220)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-17059701015332460L));}
            break;
            case 15:{remfrag230 activity = (remfrag230)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-18814109256402540L));}
            break;
            case 16:{remfrag240 activity = (remfrag240)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-20406683129759340L));}
            break;
            case 17:{remfrag250 activity = (remfrag250)target;
                if(((ResultCode)value).code == 2)
					DialogFactory.create(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-22211428387538540L));}
            break;
        }
    }
}
