/*
 * Bundles several callback roles into one class, and each role reads the single target object
 * under a different cast. test matches an event against a trigger string, and onFailure forwards
 * an exception to an emitter. onSuccess shows an update dialog on a screen chosen by kind, run
 * records an in-app message impression and notifies listeners, and then turns a registration
 * response bundle into an id or an IOException. Only onSuccess reads kind; the other methods
 * ignore it, and calling a method whose cast does not match a non-null target throws
 * ClassCastException.
 */
package app.messaging;

import android.os.Bundle;
import android.util.Log;

import dialogs.DialogFactory;
import app.dispatch.Dispatch;
import impressions.ImpressionCallback;
import in.dorriza.www.denremotecontrol.remfrag10;
import in.dorriza.www.denremotecontrol.remfrag11;
import in.dorriza.www.denremotecontrol.remfrag12;
import in.dorriza.www.denremotecontrol.remfrag13;
import in.dorriza.www.denremotecontrol.remfrag14;
import in.dorriza.www.denremotecontrol.remfrag15;
import in.dorriza.www.denremotecontrol.remfrag16;
import in.dorriza.www.denremotecontrol.remfrag17;
import in.dorriza.www.denremotecontrol.remfrag18;
import in.dorriza.www.denremotecontrol.remfrag19;
import in.dorriza.www.denremotecontrol.remfrag2;
import in.dorriza.www.denremotecontrol.remfrag209;
import in.dorriza.www.denremotecontrol.remfrag219;
import in.dorriza.www.denremotecontrol.remfrag229;
import in.dorriza.www.denremotecontrol.remfrag239;
import in.dorriza.www.denremotecontrol.remfrag249;
import in.dorriza.www.denremotecontrol.remfrag259;
import in.dorriza.www.denremotecontrol.remfrag269;
import in.dorriza.www.denremotecontrol.remfrag279;
import in.dorriza.www.denremotecontrol.remfrag289;
import in.dorriza.www.denremotecontrol.remfrag299;
import in.dorriza.www.denremotecontrol.remfrag308;
import in.dorriza.www.denremotecontrol.remfrag318;
import in.dorriza.www.denremotecontrol.remfrag328;
import java.io.IOException;
import java.util.Collection;
import strings.StringDecoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * All five interface methods share the same two fields, so adding a role means adding a new cast
 * of target, and adding a screen means adding a new kind value in onSuccess.
 */
public class CallbackDispatcher
        implements xc.a_2, xc.d_2, OnFailureListener, Continuation, OnSuccessListener {

    /**
     * Selects the branch in onSuccess: each value from 6 through 28 maps to one screen class, and
     * any other value falls to the default branch, which casts target to remfrag328.
     */
    public final int kind;
    /**
     * Holds the one object each callback works on; its required type depends on which method is
     * called, for example a String for test and a t_2 for run.
     */
    public final Object target;

    /**
     * Stores both values as given, without checking that target fits kind or any role.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object event) {
        String trigger = (String) target;
        wb.b_2 ev = (wb.b_2) event;
        // Returns true at once only when the trigger is ON_FOREGROUND and ev.J() returns true; in
        // every other case, including ON_FOREGROUND with J() false, the list from ev.M() is
        // scanned.
        if (!trigger.equals("ON_FOREGROUND")
                || !ev.J()) {
            yb.z.d_2<ua.g> events = (yb.z.d_2<ua.g>) ev.M();
            // Returns true on the first element that matches either check; an empty list or no
            // match yields false, and the comparisons are exact and case-sensitive.
            for (Object t : events) {
                ua.g temp = (ua.g) t;
                if (temp.H().toString().equals(trigger)) {
                    com.google.firebase.inappmessaging.internal.Logging.logd(String.format("The event %s is contained in the list of triggers", trigger));
                    return true;
                }
                // Checked only after the first comparison fails for this element; G() and its H()
                // must not return null, or this line throws NullPointerException.
                if (temp.G().H().equals(trigger)) {
                    com.google.firebase.inappmessaging.internal.Logging.logd(String.format("The event %s is contained in the list of triggers", trigger));
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // The target must be this emitter type; b receives the exception first and a is called
        // afterwards, in that order.
        ed.c_2.a_2 emitter = (ed.c_2.a_2) target;
        emitter.b(e);
        emitter.a();
    }

    // Shows the update sheet when the update check reports an available update (2).
    @Override
    public final void onSuccess(Object o) {
        // Each case casts target to its own screen class and, on an availability value of 2, shows
        // a new dialog through that screen's support fragment manager under a tag; the cases
        // differ only in the class and the tag.
        switch (kind) {
            // Reached for every kind outside 6 to 28, including 0 to 5, 29 and above, and negative
            // values.
            default: {
                remfrag328 remfrag = (remfrag328) target;
                // The result must be a Play Core AppUpdateInfo, or the cast throws; any
                // availability value other than 2 shows nothing.
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    // The tag comes from a decoded constant; kinds 17 to 28 also use decoded
                    // constants, each with its own argument.
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-36247931266680428L));
                }
                break;
            }
            case 28: {
                remfrag318 remfrag = (remfrag318) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-34485362587747948L));
                }
                break;
            }
            case 27: {
                remfrag308 remfrag = (remfrag308) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-32567745589429868L));
                }
                break;
            }
            case 26: {
                remfrag299 remfrag = (remfrag299) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-30894301776856684L));
                }
                break;
            }
            case 25: {
                remfrag289 remfrag = (remfrag289) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-29117774454212204L));
                }
                break;
            }
            case 24: {
                remfrag279 remfrag = (remfrag279) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-27394418826692204L));
                }
                break;
            }
            case 23: {
                remfrag269 remfrag = (remfrag269) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-25519665601988204L));
                }
                break;
            }
            case 22: {
                remfrag259 remfrag = (remfrag259) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-23686917157439084L));
                }
                break;
            }
            case 21: {
                remfrag249 remfrag = (remfrag249) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-21937662877124204L));
                }
                break;
            }
            case 20: {
                remfrag239 remfrag = (remfrag239) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-20241107845531244L));
                }
                break;
            }
            case 19: {
                remfrag229 remfrag = (remfrag229) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-18505812208928364L));
                }
                break;
            }
            case 18: {
                remfrag219 remfrag = (remfrag219) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-16899021993821804L));
                }
                break;
            }
            case 17: {
                remfrag209 remfrag = (remfrag209) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), StringDecoder.decode(-15144613752751724L));
                }
                break;
            }
            case 16: {
                remfrag2 remfrag = (remfrag2) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    // From this case down to kind 6 the tag is the literal bs_update, so these
                    // screens all share one tag string.
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 15: {
                remfrag19 remfrag = (remfrag19) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 14: {
                remfrag18 remfrag = (remfrag18) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 13: {
                remfrag17 remfrag = (remfrag17) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 12: {
                remfrag16 remfrag = (remfrag16) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 11: {
                remfrag15 remfrag = (remfrag15) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 10: {
                remfrag14 remfrag = (remfrag14) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 9: {
                remfrag13 remfrag = (remfrag13) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 8: {
                remfrag12 remfrag = (remfrag12) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 7: {
                remfrag11 remfrag = (remfrag11) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
            case 6: {
                remfrag10 remfrag = (remfrag10) target;
                if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
                    DialogFactory.create(false).show(remfrag.getSupportFragmentManager(), "bs_update");
                }
                break;
            }
        }
    }

    @Override
    public final void run() {
        // The target carries the impression manager in field f and the displayed message in field
        // h.
        t_2 impressionTask = (t_2) target;
        o0_2 impressionManager = impressionTask.f;
        ib.i_2 message = impressionTask.h;
        boolean validImpression = true;
        // When message.b.c is true, the impression logging and the conversion check are skipped,
        // but the listeners below are still notified.
        if (!message.b.c) {
            // Registers ImpressionCallback on the task returned by c.getId(), run on executor g,
            // so that callback fires later and separately from the steps below.
            impressionManager.c.getId().addOnSuccessListener(impressionManager.g,
                    new ImpressionCallback(impressionManager, message));
            // An impression counts as a conversion only when the message has no action text.
            boolean impresssionHasNoAction = false;
            // Each message type checks its own action fields, and an action whose text is null or
            // empty counts as having no text. A card needs both f and g to lack text, while the
            // other types check one field. For example, a banner whose f.a is "Buy" first gives
            // true, which is negated to false, so there is no conversion; a banner with f null
            // stays false and is negated to true.
            switch (message.a) {
                case CARD:
                    ib.f_2 cardMessage = (ib.f_2) message;
                    boolean primaryActionHasNoText;
                    // The flag first holds whether f has non-empty text and is then negated, so an
                    // absent f or empty text ends up true.
                    if (cardMessage.f != null) {
                        String secondaryActionText = cardMessage.f.a;
                        primaryActionHasNoText = secondaryActionText != null && !secondaryActionText.isEmpty();
                    } else {
                        primaryActionHasNoText = false;
                    }
                    primaryActionHasNoText = !primaryActionHasNoText;
                    boolean secondaryActionHasNoText = false;
                    // Same test on field g: the flag ends up true when g is null or its text is
                    // null or empty.
                    if (cardMessage.g != null) {
                        String primaryActionText = cardMessage.g.a;
                        secondaryActionHasNoText = primaryActionText != null && !primaryActionText.isEmpty();
                    }
                    secondaryActionHasNoText = !secondaryActionHasNoText;
                    // Both flags must be true; for example, f.a = "Open" with g null gives false
                    // and true, so the card is not counted.
                    if (primaryActionHasNoText && secondaryActionHasNoText) {
                        impresssionHasNoAction = true;
                    }
                    break;
                case BANNER:
                    ib.c_2 bannerMessage = (ib.c_2) message;
                    if (bannerMessage.f != null) {
                        String bannerActionText = bannerMessage.f.a;
                        impresssionHasNoAction = bannerActionText != null && !bannerActionText.isEmpty();
                    }
                    // Negated after the check, so a missing action or empty text yields true.
                    impresssionHasNoAction = !impresssionHasNoAction;
                    break;
                case IMAGE_ONLY:
                    ib.h_2 imageOnlyMessage = (ib.h_2) message;
                    if (imageOnlyMessage.d != null) {
                        String imagesOnlyActionText = imageOnlyMessage.d.a;
                        impresssionHasNoAction = imagesOnlyActionText != null && !imagesOnlyActionText.isEmpty();
                    }
                    // Same negation as the banner case, applied to field d.
                    impresssionHasNoAction = !impresssionHasNoAction;
                    break;
                case MODAL:
                    ib.j_2 modalMessage = (ib.j_2) message;
                    if (modalMessage.f != null) {
                        String modalActionText = modalMessage.f.a;
                        impresssionHasNoAction = modalActionText != null && !modalActionText.isEmpty();
                    }
                    // Same pattern as the banner case, on the modal's field f.
                    impresssionHasNoAction = !impresssionHasNoAction;
                    break;
                default:
                    // Any other message type logs an error and clears validImpression, which
                    // forces the flag passed below to false whatever impresssionHasNoAction holds.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                    validImpression = false;
            }
            // Logs the impression under fiam_impression with the combined flag; & evaluates both
            // booleans here and gives the same value as && would.
            impressionManager.b(message, "fiam_impression", validImpression & impresssionHasNoAction);
        }
        // Runs for every message, including ones skipped above; each listener in the values of map
        // e gets its own Dispatch of kind 4, queued on executor a, so delivery order and timing
        // follow that executor.
        l_2 listenerRegistry = impressionManager.f;
        for (l_2.e_2 listener : (Collection<l_2.e_2>) listenerRegistry.e.values()) {
            listenerRegistry.a.execute(new Dispatch(4, listener, message));
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            // getResult with IOException.class rethrows a failed task's IOException as is, while a
            // task that failed with another exception type surfaces as a
            // RuntimeExecutionException.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            // A null bundle is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else {
                // Keys are tried in order: registration_id, then unregistered, then error; the
                // first non-null value of the first two keys is returned.
                String id = bundle.getString("registration_id");
                CharSequence result = id;
                if (id == null) {
                    id = bundle.getString("unregistered");
                    result = id;
                    if (id == null) {
                        String error = bundle.getString("error");
                        // An error of RST maps to INSTANCE_ID_RESET, and any other non-null error
                        // string becomes the exception message unchanged.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else {
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // A bundle with none of the three keys is logged together with a fresh
                            // stack trace, then reported as SERVICE_NOT_AVAILABLE, the same as a
                            // null bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return result;
            }
        } catch (Throwable thrown) {
            // Also catches the IOExceptions thrown above and rethrows each unchanged through
            // sneakyThrow, because this override declares no checked exceptions; writing throw
            // before the call lets the compiler see that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // propagates with its own type and stack trace; the method never returns normally.
        throw (T) thrown;
    }
}
