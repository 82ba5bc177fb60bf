/*
 * Serves as one callback for several listener interfaces, and each method casts the stored target
 * to the type it needs. onSuccess shows an update dialog on one of many FragmentActivity
 * subclasses. onComplete cancels a ScheduledFuture, apply passes an Event through, and execute
 * runs a StorageOperation. The target passed to the constructor must therefore match the interface
 * the object is registered under. In onSuccess, kind values 3 through 28 each select one activity
 * class and any other value falls to remfrag363. Every branch shows a DialogFactory dialog only
 * when the ResultCode's code equals 2, and otherwise returns with no effect.
 */
package app.dispatch;

import in.dorriza.www.denremotecontrol.remfrag105;
import in.dorriza.www.denremotecontrol.remfrag115;
import in.dorriza.www.denremotecontrol.remfrag125;
import in.dorriza.www.denremotecontrol.remfrag135;
import in.dorriza.www.denremotecontrol.remfrag145;
import in.dorriza.www.denremotecontrol.remfrag155;
import in.dorriza.www.denremotecontrol.remfrag165;
import in.dorriza.www.denremotecontrol.remfrag175;
import in.dorriza.www.denremotecontrol.remfrag185;
import in.dorriza.www.denremotecontrol.remfrag195;
import in.dorriza.www.denremotecontrol.remfrag204;
import in.dorriza.www.denremotecontrol.remfrag214;
import in.dorriza.www.denremotecontrol.remfrag224;
import in.dorriza.www.denremotecontrol.remfrag234;
import in.dorriza.www.denremotecontrol.remfrag244;
import in.dorriza.www.denremotecontrol.remfrag254;
import in.dorriza.www.denremotecontrol.remfrag264;
import in.dorriza.www.denremotecontrol.remfrag274;
import in.dorriza.www.denremotecontrol.remfrag284;
import in.dorriza.www.denremotecontrol.remfrag294;
import in.dorriza.www.denremotecontrol.remfrag303;
import in.dorriza.www.denremotecontrol.remfrag313;
import in.dorriza.www.denremotecontrol.remfrag323;
import in.dorriza.www.denremotecontrol.remfrag333;
import in.dorriza.www.denremotecontrol.remfrag343;
import in.dorriza.www.denremotecontrol.remfrag353;
import in.dorriza.www.denremotecontrol.remfrag363;

import androidx.fragment.app.FragmentActivity;
import app.storage.StorageOperation;
import appupdate.ResultCode;
import dialog.DialogFactory;
import events.Event;
import reactive.CancelListener;
import strings.StringDecoder;
import sync.ResultCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

// Shared callback; kind selects which fragment onSuccess works on.
public class DialogShowCallback implements ResultCallbacks.SuccessListener, CancelListener, OnCompleteListener, OnSuccessListener {
	/**
	 * Read only by onSuccess; a value outside 3–28 is treated as the remfrag363 case.
	 */
	public final int kind;

	/**
	 * Cast per method: a FragmentActivity subclass in onSuccess, ScheduledFuture in onComplete,
	 * Event in apply and StorageOperation in execute.
	 */
	public final Object target;

	// Shows the dialog on the fragment selected by kind when the result code is 2.
	@Override
	public final void onSuccess(Object state) {
		switch (kind) {
			// kind 3 targets remfrag105 and is the only branch that shows its dialog under a
			// literal tag rather than a decoded one.
			case 3: {
				FragmentActivity fragment = (remfrag105) target;
				ResultCode it = (ResultCode) state;
				String tag = remfrag105.appKey;

				// Calling getClass on a null target throws NullPointerException here, before the
				// result code is examined; the same check opens every branch.
				fragment.getClass();
				// Any code other than 2 leaves the branch without showing anything.
				if (it.code == 2) {
					// The fragment manager records the dialog under this tag, so it can be looked
					// up by the same tag later.
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), "bs_update");
				}

				return;
			}
			// kind 4 targets remfrag115; from this branch on, each dialog tag comes from
			// StringDecoder applied to that branch's own constant.
			case 4: {
				FragmentActivity fragment = (remfrag115) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag115.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-1438166225405548L));
				}

				return;
			}
			// kind 5 targets remfrag125 and follows the same check-then-show steps as kind 4, with
			// a different tag constant.
			case 5: {
				FragmentActivity fragment = (remfrag125) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag125.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-2496003785508460L));
				}

				return;
			}
			// kind 6 targets remfrag135 and shows the dialog under its own decoded tag when the
			// code is 2.
			case 6: {
				FragmentActivity fragment = (remfrag135) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag135.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-4006371984819820L));
				}

				return;
			}
			// kind 7 targets remfrag145; a target of any other class throws ClassCastException at
			// the cast.
			case 7: {
				FragmentActivity fragment = (remfrag145) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag145.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-5515236945577580L));
				}

				return;
			}
			// kind 8 targets remfrag155, with its own decoded tag.
			case 8: {
				FragmentActivity fragment = (remfrag155) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag155.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-7024101906335340L));
				}

				return;
			}
			// kind 9 targets remfrag165; nothing is shown unless the code is 2.
			case 9: {
				FragmentActivity fragment = (remfrag165) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag165.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-8461155013903980L));
				}

				return;
			}
			// kind 10 targets remfrag175, with its own decoded tag.
			case 10: {
				FragmentActivity fragment = (remfrag175) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag175.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-10005925901256300L));
				}

				return;
			}
			// kind 11 targets remfrag185, following the same steps as the branches above.
			case 11: {
				FragmentActivity fragment = (remfrag185) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag185.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-11518055037159020L));
				}

				return;
			}
			// kind 12 targets remfrag195, with its own decoded tag.
			case 12: {
				FragmentActivity fragment = (remfrag195) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag195.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-12954678647998060L));
				}

				return;
			}
			// kind 13 targets remfrag204 and shows the dialog through that activity's support
			// fragment manager.
			case 13: {
				FragmentActivity fragment = (remfrag204) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag204.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-14368964133930604L));
				}

				return;
			}
			// kind 14 targets remfrag214, with its own decoded tag.
			case 14: {
				FragmentActivity fragment = (remfrag214) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag214.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-16095626886268524L));
				}

				return;
			}
			// kind 15 targets remfrag224; the dialog appears only for code 2.
			case 15: {
				FragmentActivity fragment = (remfrag224) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag224.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-17702417101375084L));
				}

				return;
			}
			// kind 16 targets remfrag234, with its own decoded tag.
			case 16: {
				FragmentActivity fragment = (remfrag234) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag234.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-19383853848086124L));
				}

				return;
			}
			// kind 17 targets remfrag244, following the same null check, code check and show
			// steps.
			case 17: {
				FragmentActivity fragment = (remfrag244) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag244.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-21088569317541484L));
				}

				return;
			}
			// kind 18 targets remfrag254, with its own decoded tag.
			case 18: {
				FragmentActivity fragment = (remfrag254) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag254.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-22867201174161004L));
				}

				return;
			}
			// kind 19 targets remfrag264; a target of another class fails at the cast.
			case 19: {
				FragmentActivity fragment = (remfrag264) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag264.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-24654251166680684L));
				}

				return;
			}
			// kind 20 targets remfrag274, with its own decoded tag.
			case 20: {
				FragmentActivity fragment = (remfrag274) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag274.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-26542490588694124L));
				}

				return;
			}
			// kind 21 targets remfrag284, with its own decoded tag.
			case 21: {
				FragmentActivity fragment = (remfrag284) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag284.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-28245917567960684L));
				}

				return;
			}
			// kind 22 targets remfrag294; the dialog appears only for code 2.
			case 22: {
				FragmentActivity fragment = (remfrag294) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag294.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-30035415691839084L));
				}

				return;
			}
			// kind 23 targets remfrag303, with its own decoded tag.
			case 23: {
				FragmentActivity fragment = (remfrag303) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag303.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-31682746103252588L));
				}

				return;
			}
			// kind 24 targets remfrag313, with its own decoded tag.
			case 24: {
				FragmentActivity fragment = (remfrag313) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag313.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-33600363101570668L));
				}

				return;
			}
			// kind 25 targets remfrag323, following the same steps as the branches above.
			case 25: {
				FragmentActivity fragment = (remfrag323) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag323.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-35477177910576748L));
				}

				return;
			}
			// kind 26 targets remfrag333, with its own decoded tag.
			case 26: {
				FragmentActivity fragment = (remfrag333) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag333.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-37170082219968108L));
				}

				return;
			}
			// kind 27 targets remfrag343, with its own decoded tag.
			case 27: {
				FragmentActivity fragment = (remfrag343) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag343.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-38819435560978028L));
				}

				return;
			}
			// kind 28 targets remfrag353, which is the last explicit case.
			case 28: {
				FragmentActivity fragment = (remfrag353) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag353.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-40290333010839148L));
				}

				return;
			}
			// Every other kind value, including values below 3 and above 28, is handled as
			// remfrag363.
			default: {
				FragmentActivity fragment = (remfrag363) target;
				ResultCode it = (ResultCode) state;
				int requestCode = remfrag363.REQUEST_CODE;

				fragment.getClass();
				if (it.code == 2) {
					DialogFactory.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-41841632248481388L));
				}

				return;
			}
		}
	}

	/**
	 * kind matters only for onSuccess; the other methods depend only on what target is.
	 */
	public DialogShowCallback(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Runs when the task completes, whether it succeeded or failed, and cancels the stored future
	 * with cancel(false), so a run already in progress is not interrupted.
	 */
	@Override
	public final void onComplete(Task task) {
		((ScheduledFuture) target).cancel(false);
	}

	@Override
	public final Object apply(Object obj) {
		// The Boolean argument is ignored, so the stored Event is returned unchanged whatever the
		// value is.
		Event event = (Event) target;
		Boolean it = (Boolean) obj;

		return event;
	}

	@Override
	public final Object execute() {
		// Runs the stored StorageOperation and returns its result as is.
		return ((StorageOperation) target).perform();
	}
}
