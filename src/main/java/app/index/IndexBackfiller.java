/*
 * Packs several callback roles into one class, and each role casts the shared target object to the
 * type it expects, so each instance must be built with a matching target. The get method runs a
 * budgeted backfill. It walks the collections named by the prefs object, merges cached documents
 * with overlays, writes the resulting entries back and advances a per-collection offset. onSuccess
 * either forwards a result to a disposable observer or, for the fragment kinds, opens an
 * uninstall-reason dialog when the result code is 2. onValue and onSubscribe only store or
 * null-check fields of the target.
 */
package app.index;

import in.dorriza.www.denremotecontrol.remfrag1;
import in.dorriza.www.denremotecontrol.remfrag109;
import in.dorriza.www.denremotecontrol.remfrag119;
import in.dorriza.www.denremotecontrol.remfrag129;
import in.dorriza.www.denremotecontrol.remfrag139;
import in.dorriza.www.denremotecontrol.remfrag149;
import in.dorriza.www.denremotecontrol.remfrag159;
import in.dorriza.www.denremotecontrol.remfrag169;
import in.dorriza.www.denremotecontrol.remfrag179;
import in.dorriza.www.denremotecontrol.remfrag189;
import in.dorriza.www.denremotecontrol.remfrag199;
import in.dorriza.www.denremotecontrol.remfrag208;
import in.dorriza.www.denremotecontrol.remfrag218;
import in.dorriza.www.denremotecontrol.remfrag228;
import in.dorriza.www.denremotecontrol.remfrag238;
import in.dorriza.www.denremotecontrol.remfrag248;
import in.dorriza.www.denremotecontrol.remfrag258;
import in.dorriza.www.denremotecontrol.remfrag268;
import in.dorriza.www.denremotecontrol.remfrag278;
import in.dorriza.www.denremotecontrol.remfrag288;
import in.dorriza.www.denremotecontrol.remfrag298;
import in.dorriza.www.denremotecontrol.remfrag307;
import in.dorriza.www.denremotecontrol.remfrag317;
import in.dorriza.www.denremotecontrol.remfrag327;
import in.dorriza.www.denremotecontrol.remfrag337;
import in.dorriza.www.denremotecontrol.remfrag347;

import app.messaging.Cache;
import appupdate.ResultCode;
import changes.Record;
import changes.Tombstone;
import collection.Builder;
import core.Owner;
import dialogs.UninstallReasonDialog;
import disposables.Disposed;
import emitter.TaskCompletionSource;
import flow.Event;
import flow.Flow;
import model.Cursor2;
import model.Entry;
import model.IndexModel;
import model.Key;
import model.Snapshot;
import model.Value;
import reactive.Stream;
import resources.Resource;
import rx.Observer;
import source.CollectionSource;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;
import util.ConsentManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * Each instance is meaningful for only the callback its target was built for; calling a method
 * whose cast does not match the target's runtime type throws ClassCastException.
 */
public final class IndexBackfiller implements CollectionSource, OnSuccessListener, Flow.Listener, Observer {
    /**
     * Read only by onSuccess: 1 selects the observer path, 4 to 28 each select one fragment type,
     * and any other value falls into the default branch.
     */
    public final int kind;
    /**
     * Untyped object that every callback casts on entry; its runtime type must fit the method
     * called and, for onSuccess, the kind.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so a mismatched kind and target surfaces only when a
     * callback fires.
     */
    public IndexBackfiller(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The subscriber argument is ignored; getClass on the owner's listener only throws
     * NullPointerException when that listener is null, and otherwise the call has no effect.
     */
    @Override
    public final void onSubscribe(Stream.Subscriber subscriber) {
        ((Owner) this.target).listener.getClass();
    }

    @Override
    public final void onValue(Event event) {
        // The target must be a Cache; getClass below throws NullPointerException on a null target
        // before anything is stored, and each event overwrites the previously stored value.
        Cache cache = (Cache) this.target;
        cache.getClass();
        cache.value = event.get();
    }

    // Processes collection after collection until the document budget is spent; returns how many documents were handled.
    @Override
    public final Object get() {
        // The target supplies the two providers and the document budget; the prefs instance
        // fetched here is used only to pick the next collection.
        BannerAdView bannerAdView = (BannerAdView) this.target;
        AppPrefs appPrefs = bannerAdView.prefsProvider.get();
        // Collections already handled in this call; if nextCollection returns one of them again
        // the loop ends, so each collection is processed at most once per call even with budget
        // left.
        HashSet hashSet = new HashSet();
        // Remaining budget, reduced by the entries written for each collection; when maxDocuments
        // is 0 or less the loop never runs and 0 is returned.
        int i = bannerAdView.maxDocuments;
        while (i > 0) {
            String str = appPrefs.nextCollection();
            // A null name means there is no further collection to process.
            if (str == null || hashSet.contains(str)) {
                break;
            }
            ConsentManager.log(1, "IndexBackfiller", "Processing collection: %s", str);
            // Fresh prefs and store instances are taken from the providers for each collection
            // rather than reusing the ones from before the loop.
            AppPrefs appPrefs2 = bannerAdView.prefsProvider.get();
            Store store = bannerAdView.storeProvider.get();
            // Saved position in this collection; documents and overlays are read from here onward,
            // and the new offset is built from it.
            Cursor2 cursor2 = appPrefs2.getOffset(str);
            // Reads at most i documents past the offset; overlay-only keys are put into this same
            // map below.
            Map<Key, Value> documents = store.documentCache.getAll(str, cursor2, i);
            // Overlays only fill the budget the documents left: with i = 10 and 7 documents, up to
            // 3 overlays past the offset's batch id are read, and with 10 documents none are read.
            Map<Key, Record> overlays = i - documents.size() > 0 ? store.overlayCache.getOverlays(str, cursor2.batchId, i - documents.size()) : Collections.emptyMap();
            // Highest overlay batch id seen; it stays -1 when there are no overlays, so the
            // Math.max when the offset is built keeps the old batch id.
            int max = -1;
            for (Record record : overlays.values()) {
                // Keys already read from the document cache keep their stored value; only keys
                // known solely from an overlay get a new entry.
                if (!documents.containsKey(record.getKey())) {
                    // For a Tombstone mutation the stored document is fetched from the document
                    // cache; for any other mutation a value built from the key alone is used.
                    documents.put(record.getKey(), record.getMutation() instanceof Tombstone ? store.documentCache.get(record.getKey()) : Value.forKey(record.getKey()));
                }
                // Batch ids are tracked for every overlay, including those whose key was already
                // in the document map.
                max = Math.max(max, record.getBatchId());
            }
            // Called with the overlay map and every document key before computeViews, which reads
            // the same overlay map.
            store.populateOverlays(overlays, documents.keySet());
            // Produces one holder per key; the third argument is always an empty set here.
            Map<Key, Holder> views = store.computeViews(documents, overlays, Collections.emptySet());
            // Starts from the empty snapshot; each insert returns the builder that the next step
            // must use, so the result is reassigned every time.
            Builder builder = Snapshot.EMPTY;
            for (Map.Entry<Key, Holder> entry : views.entrySet()) {
                builder = builder.insert(entry.getKey(), entry.getValue().document);
            }
            // Entries are written before the offset moves, so if updateEntries throws, the old
            // offset stays saved for this collection.
            appPrefs2.updateEntries(builder);
            // Starting from the old offset means the new one never moves backward; only entry
            // offsets that compare greater replace it.
            Cursor2 latest = cursor2;
            for (Map.Entry<Key, Entry> entry2 : builder) {
                // Each written entry is turned back into an offset so the furthest one can be
                // found.
                Cursor2 entryOffset = IndexModel.Codec.fromEntry(entry2.getValue());
                if (entryOffset.compareTo(latest) > 0) {
                    latest = entryOffset;
                }
            }
            // Read time and document key come from the greatest offset found, and the batch id is
            // the larger of the old one and the highest overlay batch id; for example, old batch 5
            // with overlays up to 8 gives 8, and no overlays keep 5.
            Cursor2 newOffset = new Cursor2(latest.readTime, latest.documentKey, Math.max(max, cursor2.batchId));
            ConsentManager.log(1, "IndexBackfiller", "Updating offset: %s", newOffset);
            // Saved per collection, so the next call resumes this collection after what was just
            // written.
            appPrefs2.setOffset(str, newOffset);
            // With maxDocuments 50, a first collection writing 30 entries leaves 20; a second
            // writing 20 leaves 0 and the loop stops.
            i -= builder.size();
            // The collection is marked as visited only after its offset has been saved.
            hashSet.add(str);
        }
        // Documents handled in this call are the original budget minus what is left; in the
        // example above, 50 - 0 = 50.
        return Integer.valueOf(bannerAdView.maxDocuments - i);
    }

    // kind selects which callback this instance stands for.
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            // The get check and getAndSet swap to DISPOSED mean that a later call on the same
            // holder finds DISPOSED and skips the observer, so a result is forwarded at most once.
            case 1:
                TaskCompletionSource.Builder pending = (TaskCompletionSource.Builder) this.target;
                Object current = pending.get();
                Disposed disposed = Disposed.DISPOSED;
                // When the holder is already disposed, delivery is skipped but finish below still
                // runs.
                if (current != disposed) {
                    Resource previous = (Resource) pending.getAndSet(disposed);
                    // The swap returned the held resource; if it was already DISPOSED, nothing is
                    // delivered.
                    if (previous != disposed) {
                        try {
                            // A null result is reported to the observer as a NullPointerException
                            // error instead of a success.
                            if (obj == null) {
                                pending.observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                pending.observer.onSuccess(obj);
                            }
                        } finally {
                            // The previously held resource is disposed whether the observer call
                            // returned or threw; null means no resource was held.
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
                // Runs on every kind 1 call, including calls that skipped delivery because the
                // holder was already disposed.
                pending.finish();
                return;
            // Catches every kind except 1 and 4 to 28, for example 0, 2, 3 or 29, and treats the
            // target as remfrag347; its place in the middle of the switch does not change which
            // values reach it.
            default:
                remfrag347 fragment = (remfrag347) this.target;
                ResultCode resultCode = (ResultCode) obj;
                int i = remfrag347.STATE;
                // getClass throws NullPointerException on a null target before the result code is
                // read.
                fragment.getClass();
                // Only code 2 opens the dialog; any other code returns without action, as in every
                // fragment case below.
                if (resultCode.code == 2) {
                    // The dialog is built with newInstance(false) and shown through the fragment's
                    // support fragment manager, under a tag produced by StringDecoder.decode from
                    // a fixed number.
                    UninstallReasonDialog.newInstance(false).show(fragment.getSupportFragmentManager(), StringDecoder.decode(-39365428983514732L));
                    return;
                }
                return;
            // Cases 4 to 28 match the default branch except for the fragment type cast to and the
            // encoded dialog tag, so a change to the dialog logic must be repeated in each case.
            case 4:
                remfrag1 fragment2 = (remfrag1) this.target;
                ResultCode resultCode2 = (ResultCode) obj;
                int i2 = remfrag1.STATE;
                fragment2.getClass();
                if (resultCode2.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment2.getSupportFragmentManager(), StringDecoder.decode(-323587852355180L));
                    return;
                }
                return;
            // For kind 5 the target must be a remfrag109, or the cast throws before the result
            // code is checked.
            case 5:
                remfrag109 fragment3 = (remfrag109) this.target;
                ResultCode resultCode3 = (ResultCode) obj;
                int i3 = remfrag109.STATE;
                fragment3.getClass();
                if (resultCode3.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment3.getSupportFragmentManager(), StringDecoder.decode(-1362355757663852L));
                    return;
                }
                return;
            case 6:
                remfrag119 fragment4 = (remfrag119) this.target;
                ResultCode resultCode4 = (ResultCode) obj;
                int i4 = remfrag119.STATE;
                fragment4.getClass();
                if (resultCode4.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment4.getSupportFragmentManager(), StringDecoder.decode(-1881033188197996L));
                    return;
                }
                return;
            case 7:
                remfrag129 fragment5 = (remfrag129) this.target;
                ResultCode resultCode5 = (ResultCode) obj;
                int i5 = remfrag129.STATE;
                fragment5.getClass();
                if (resultCode5.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment5.getSupportFragmentManager(), StringDecoder.decode(-3078203782350444L));
                    return;
                }
                return;
            case 8:
                remfrag139 fragment6 = (remfrag139) this.target;
                ResultCode resultCode6 = (ResultCode) obj;
                int i6 = remfrag139.STATE;
                fragment6.getClass();
                if (resultCode6.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment6.getSupportFragmentManager(), StringDecoder.decode(-4609917969122924L));
                    return;
                }
                return;
            case 9:
                remfrag149 fragment7 = (remfrag149) this.target;
                ResultCode resultCode7 = (ResultCode) obj;
                int i7 = remfrag149.STATE;
                fragment7.getClass();
                if (resultCode7.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment7.getSupportFragmentManager(), StringDecoder.decode(-6118782929880684L));
                    return;
                }
                return;
            // For kind 10 the target must be a remfrag159; the result must be a ResultCode in this
            // and every fragment case.
            case 10:
                remfrag159 fragment8 = (remfrag159) this.target;
                ResultCode resultCode8 = (ResultCode) obj;
                int i8 = remfrag159.STATE;
                fragment8.getClass();
                if (resultCode8.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment8.getSupportFragmentManager(), StringDecoder.decode(-7627647890638444L));
                    return;
                }
                return;
            case 11:
                remfrag169 fragment9 = (remfrag169) this.target;
                ResultCode resultCode9 = (ResultCode) obj;
                int i9 = remfrag169.STATE;
                fragment9.getClass();
                if (resultCode9.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment9.getSupportFragmentManager(), StringDecoder.decode(-9081021873931884L));
                    return;
                }
                return;
            case 12:
                remfrag179 fragment10 = (remfrag179) this.target;
                ResultCode resultCode10 = (ResultCode) obj;
                int i10 = remfrag179.STATE;
                fragment10.getClass();
                if (resultCode10.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment10.getSupportFragmentManager(), StringDecoder.decode(-10616000235849324L));
                    return;
                }
                return;
            case 13:
                remfrag189 fragment11 = (remfrag189) this.target;
                ResultCode resultCode11 = (ResultCode) obj;
                int i11 = remfrag189.STATE;
                fragment11.getClass();
                if (resultCode11.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment11.getSupportFragmentManager(), StringDecoder.decode(-12118336846317164L));
                    return;
                }
                return;
            case 14:
                remfrag199 fragment12 = (remfrag199) this.target;
                ResultCode resultCode12 = (ResultCode) obj;
                int i12 = remfrag199.STATE;
                fragment12.getClass();
                if (resultCode12.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment12.getSupportFragmentManager(), StringDecoder.decode(-13571281332881004L));
                    return;
                }
                return;
            case 15:
                remfrag208 fragment13 = (remfrag208) this.target;
                ResultCode resultCode13 = (ResultCode) obj;
                int i13 = remfrag208.STATE;
                fragment13.getClass();
                if (resultCode13.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment13.getSupportFragmentManager(), StringDecoder.decode(-14983934731241068L));
                    return;
                }
                return;
            case 16:
                remfrag218 fragment14 = (remfrag218) this.target;
                ResultCode resultCode14 = (ResultCode) obj;
                int i14 = remfrag218.STATE;
                fragment14.getClass();
                if (resultCode14.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment14.getSupportFragmentManager(), StringDecoder.decode(-16738342972311148L));
                    return;
                }
                return;
            case 17:
                remfrag228 fragment15 = (remfrag228) this.target;
                ResultCode resultCode15 = (ResultCode) obj;
                int i15 = remfrag228.STATE;
                fragment15.getClass();
                if (resultCode15.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment15.getSupportFragmentManager(), StringDecoder.decode(-18345133187417708L));
                    return;
                }
                return;
            // For kind 18 the target must be a remfrag238; the dialog tag comes from this case's
            // own encoded number.
            case 18:
                remfrag238 fragment16 = (remfrag238) this.target;
                ResultCode resultCode16 = (ResultCode) obj;
                int i16 = remfrag238.STATE;
                fragment16.getClass();
                if (resultCode16.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment16.getSupportFragmentManager(), StringDecoder.decode(-20069004211013228L));
                    return;
                }
                return;
            case 19:
                remfrag248 fragment17 = (remfrag248) this.target;
                ResultCode resultCode17 = (ResultCode) obj;
                int i17 = remfrag248.STATE;
                fragment17.getClass();
                if (resultCode17.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment17.getSupportFragmentManager(), StringDecoder.decode(-21763927155033708L));
                    return;
                }
                return;
            case 20:
                remfrag258 fragment18 = (remfrag258) this.target;
                ResultCode resultCode18 = (ResultCode) obj;
                int i18 = remfrag258.STATE;
                fragment18.getClass();
                if (resultCode18.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment18.getSupportFragmentManager(), StringDecoder.decode(-23522973960783468L));
                    return;
                }
                return;
            case 21:
                remfrag268 fragment19 = (remfrag268) this.target;
                ResultCode resultCode19 = (ResultCode) obj;
                int i19 = remfrag268.STATE;
                fragment19.getClass();
                if (resultCode19.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment19.getSupportFragmentManager(), StringDecoder.decode(-25342665704752748L));
                    return;
                }
                return;
            // For kind 22 the target must be a remfrag278; apart from that type and its tag, the
            // branch matches the default branch.
            case 22:
                remfrag278 fragment20 = (remfrag278) this.target;
                ResultCode resultCode20 = (ResultCode) obj;
                int i20 = remfrag278.STATE;
                fragment20.getClass();
                if (resultCode20.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment20.getSupportFragmentManager(), StringDecoder.decode(-27224033179092588L));
                    return;
                }
                return;
            case 23:
                remfrag288 fragment21 = (remfrag288) this.target;
                ResultCode resultCode21 = (ResultCode) obj;
                int i21 = remfrag288.STATE;
                fragment21.getClass();
                if (resultCode21.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment21.getSupportFragmentManager(), StringDecoder.decode(-28934246206686828L));
                    return;
                }
                return;
            case 24:
                remfrag298 fragment22 = (remfrag298) this.target;
                ResultCode resultCode22 = (ResultCode) obj;
                int i22 = remfrag298.STATE;
                fragment22.getClass();
                if (resultCode22.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment22.getSupportFragmentManager(), StringDecoder.decode(-30749943631070828L));
                    return;
                }
                return;
            case 25:
                remfrag307 fragment23 = (remfrag307) this.target;
                ResultCode resultCode23 = (ResultCode) obj;
                int i23 = remfrag307.STATE;
                fragment23.getClass();
                if (resultCode23.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment23.getSupportFragmentManager(), StringDecoder.decode(-32390745692194412L));
                    return;
                }
                return;
            case 26:
                remfrag317 fragment24 = (remfrag317) this.target;
                ResultCode resultCode24 = (ResultCode) obj;
                int i24 = remfrag317.STATE;
                fragment24.getClass();
                if (resultCode24.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment24.getSupportFragmentManager(), StringDecoder.decode(-34308362690512492L));
                    return;
                }
                return;
            case 27:
                remfrag327 fragment25 = (remfrag327) this.target;
                ResultCode resultCode25 = (ResultCode) obj;
                int i25 = remfrag327.STATE;
                fragment25.getClass();
                if (resultCode25.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment25.getSupportFragmentManager(), StringDecoder.decode(-36093780595459692L));
                    return;
                }
                return;
            // Last numbered case: kind 28 expects a remfrag337, and any higher kind falls to the
            // default branch.
            case 28:
                remfrag337 fragment26 = (remfrag337) this.target;
                ResultCode resultCode26 = (ResultCode) obj;
                int i26 = remfrag337.STATE;
                fragment26.getClass();
                // As in every fragment case, only result code 2 shows the dialog, with
                // newInstance(false) and this case's decoded tag.
                if (resultCode26.code == 2) {
                    UninstallReasonDialog.newInstance(false).show(fragment26.getSupportFragmentManager(), StringDecoder.decode(-37786684904851052L));
                    return;
                }
                return;
        }
    }
}
