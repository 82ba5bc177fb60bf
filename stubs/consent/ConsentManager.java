// Stand-in for the rate-prompt library's AppRate under the renamed front "ConsentManager" (it is no consent
// form): getInstance/with(ctx) set up a prompt, the many instance calls count a launch (monitor), the many static
// calls show the rate dialog when its settings are met. The callers write the install days, launch count and remind
// interval under invented names that mean different counts in different callers; every caller writes them in that
// order, so TABLE keeps each callers' order (keyed by the names written) and settle() reads them back by it.
package consent;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;
import hotchemi.android.rate.DialogOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsentManager extends AppRate {
    public final DialogOptions settings = options,
            debugSettings = options,
            config = options,
            requestParams = options,
            consentRequestParameters = options,
            consentSettings = options,
            currentSettings = options,
            debug = options,
            params = options;

    public int adPersonalization = UNSET,
            adsPreference = UNSET,
            ageSetting = UNSET,
            appSetPersonalization = UNSET,
            attempts = UNSET,
            childDirectedTag = UNSET,
            consentCheckPolicy = UNSET,
            consentChoice = UNSET,
            consentDebugMode = UNSET,
            consentLevel = UNSET,
            consentMode = UNSET,
            consentOption = UNSET,
            consentState = UNSET,
            consentStatus = UNSET,
            consentTier = UNSET,
            consentType = UNSET,
            contentRating = UNSET,
            cooldownDays = UNSET,
            count = UNSET,
            daysThreshold = UNSET,
            debouncePreference = UNSET,
            debugDisplayLevel = UNSET,
            debugDisplayMode = UNSET,
            debugFlag = UNSET,
            debugFlags = UNSET,
            debugGeography = UNSET,
            debugLevel = UNSET,
            debugLocation = UNSET,
            debugMode = UNSET,
            debugSdkMode = UNSET,
            debugStatus = UNSET,
            debugType = UNSET,
            defaultConsentStatus = UNSET,
            delay = UNSET,
            delayDays = UNSET,
            dialogMode = UNSET,
            euroTaggingType = UNSET,
            firstDelay = UNSET,
            firstLimit = UNSET,
            firstThreshold = UNSET,
            flowType = UNSET,
            formMode = UNSET,
            formStatus = UNSET,
            frequency = UNSET,
            geography = UNSET,
            geographyType = UNSET,
            initialDelay = UNSET,
            interval = UNSET,
            launchCount = UNSET,
            launchThreshold = UNSET,
            level = UNSET,
            loadTimeout = UNSET,
            logLevel = UNSET,
            mConsentMode = UNSET,
            mDebugGeography = UNSET,
            mDebugMode = UNSET,
            maxAttempts = UNSET,
            maxRetries = UNSET,
            minCount = UNSET,
            minDays = UNSET,
            minLaunches = UNSET,
            minimumCount = UNSET,
            mode = UNSET,
            nonPersonalized = UNSET,
            numDebugAds = UNSET,
            option = UNSET,
            otherDataSource = UNSET,
            pauseMode = UNSET,
            personalized = UNSET,
            personalizedAds = UNSET,
            pollInterval = UNSET,
            purposeFlag = UNSET,
            regionType = UNSET,
            remindDays = UNSET,
            remindThreshold = UNSET,
            reminderInterval = UNSET,
            repeatCount = UNSET,
            repeatDelay = UNSET,
            repeatInterval = UNSET,
            requestInterval = UNSET,
            requestMode = UNSET,
            requestStatus = UNSET,
            requestTimeout = UNSET,
            requireReboot = UNSET,
            requiredCount = UNSET,
            requiredLaunches = UNSET,
            resetPreference = UNSET,
            respectTheRights = UNSET,
            retryCount = UNSET,
            retryDelay = UNSET,
            retryInterval = UNSET,
            retryLimit = UNSET,
            retryMode = UNSET,
            sampleRate = UNSET,
            sampleType = UNSET,
            sdkStatus = UNSET,
            secondLimit = UNSET,
            secondThreshold = UNSET,
            startCount = UNSET,
            startDelay = UNSET,
            status = UNSET,
            statusCode = UNSET,
            statusMode = UNSET,
            tagForAdContentRating = UNSET,
            tagForChild = UNSET,
            tagForChildDirectedTreatment = UNSET,
            tagForUnderAge = UNSET,
            tagForUnderAgeOfConsent = UNSET,
            tagForUnderAgeOfConsentInGDPR = UNSET,
            tagMode = UNSET,
            tagSetting = UNSET,
            testDeviceMode = UNSET,
            testMode = UNSET,
            thirdLimit = UNSET,
            thirdThreshold = UNSET,
            threshold = UNSET,
            timeoutSeconds = UNSET,
            type = UNSET,
            underAgeLevel = UNSET,
            underAgeOfConsent = UNSET,
            underAgeTag = UNSET,
            underAgeTimeout = UNSET,
            updateFrequency = UNSET,
            userUnderAge = UNSET,
            vendorFlag = UNSET;

    /** install days, launches, remind interval as each caller writes them / the dialog switches it clears.
     * Two rows (debugGeography with consentStatus and debugStatus, or with consentStatus and tagForUnderAge) are
     * written in both orders by different callers; each writes the same count to both names, so either order fits. */
    static final String[] TABLE = {
            "debugGeography underAgeTag debugMode / enabled",
            "startCount requiredCount interval / enabled",
            "firstLimit secondLimit thirdLimit / underAgeOfConsent",
            "debugGeography childDirectedTag underAgeTag / debug",
            "minDays minLaunches remindDays / enabled",
            "daysThreshold launchThreshold reminderInterval / enabled",
            "mode level option / showButtons",
            "debugMode debugLevel debugGeography / supportMinor",
            "debugMode geography consentType / enabled",
            "mode status level / enabled",
            "initialDelay threshold interval / enabled",
            "debugGeography debugSdkMode statusMode / enabled",
            "initialDelay launchThreshold repeatInterval / enabled",
            "debugGeography consentStatus formStatus / enabled",
            "geography tagForUnderAge consentType / enabled",
            "debugGeography consentStatus formStatus / debugEnabled",
            "delay count interval / enabled",
            "debugGeography consentStatus debugStatus / enabled",
            "numDebugAds requireReboot maxRetries / enabled",
            "debugGeography underAgeOfConsent requestInterval / debug",
            "debugGeography underAgeLevel underAgeTimeout / enabled",
            "consentState consentOption consentChoice / underAgeOfConsent",
            "daysThreshold launchThreshold remindThreshold / enabled",
            "minDays minLaunches remindDays / showLaterButton",
            "debugGeography pauseMode frequency / enabled",
            "geography status type / enabled",
            "debugLevel mode attempts / enabled",
            "debugGeography consentStatus sdkStatus / enabled",
            "debugMode consentStatus consentLevel / enabled",
            "debugGeography debugMode sampleRate / personalizedAdsRequired",
            "debugGeography tagForUnderAgeOfConsent sampleRate / consentWindowEnabled",
            "debugGeography purposeFlag vendorFlag / enabled",
            "debugGeography requestMode formMode / enabled",
            "geography tagForUnderAge tagForChildDirectedTreatment / debugMode",
            "initialDelay minCount repeatInterval / enabled",
            "geography tagForUnderAge status / enabled",
            "geography debugMode tagMode / enabled",
            "ageSetting debugGeography personalizedAds / debug",
            "mode geographyType debugType / enabled",
            "debugGeography consentStatus debugFlag / enabled",
            "debouncePreference resetPreference adsPreference / underAge",
            "debugGeography consentStatus retryInterval / consentRequired",
            "firstLimit secondLimit thirdLimit / enabled",
            "threshold minimumCount interval / enabled",
            "debugGeography consentStatus flowType / enabled",
            "debugGeography underAgeTag consentStatus / adsFree",
            "debugDisplayLevel debugDisplayMode retryMode / debugEnabled",
            "delay minCount interval / enabled",
            "consentType euroTaggingType otherDataSource / tagForUnderAgeOfConsent",
            "retryDelay maxRetries timeoutSeconds / debugEnabled",
            "initialDelay requiredLaunches repeatDelay / enabled",
            "debugMode consentType consentLevel / enabled",
            "initialDelay minCount interval / enabled",
            "debugGeography testMode tagMode / tagForUnderAge",
            "debugGeography tagForUnderAge consentStatus / enabled",
            "geography consentStatus type / debug",
            "debugGeography debugMode debugFlag / personalizedAds",
            "delayDays launchCount remindDays / cancelable",
            "initialDelay launchCount repeatDelay / enabled",
            "geography debugStatus sampleRate / enabled",
            "debugLevel sampleRate retryCount / enabled",
            "debugGeography consentDebugMode tagSetting / enabled",
            "geography level mode / enabled",
            "startDelay requiredCount repeatInterval / enabled",
            "initialDelay repeatCount repeatInterval / enabled",
            "nonPersonalized personalized contentRating / debug",
            "tagForUnderAgeOfConsent userUnderAge respectTheRights / debug",
            "debugGeography requestMode formMode / tagForUnderAgeOfConsent",
            "debugGeography consentLevel consentTier / enabled",
            "debugGeography consentStatus tagForUnderAgeOfConsent / enabled",
            "debugGeography tagForUnderAge consentLevel / enabled",
            "minDays minLaunches remindDays / tagForUnderAgeOfConsent",
            "delay threshold interval / enabled",
            "debugGeography consentStatus defaultConsentStatus / enabled",
            "debugMode tagForChild consentStatus / enabled",
            "firstDelay launchCount repeatInterval / enabled",
            "geography tagForUnderAgeOfConsent tagForUnderAgeOfConsentInGDPR / enabled",
            "debugGeography tagForUnderAgeOfConsent tagForChildDirectedTreatment / enabled",
            "mDebugGeography mDebugMode mConsentMode / enabled",
            "debugGeography consentStatus consentMode / enabled",
            "debugGeography consentLevel pollInterval / enabled",
            "initialDelay maxAttempts interval / enabled",
            "debugGeography tagForUnderAge consentCheckPolicy / enabled",
            "debugGeography logLevel retryLimit / tagForUnderAge",
            "debugGeography debugStatus consentState / enabled",
            "debugMode tagForUnderAgeOfConsent consentType / adsEnabled",
            "logLevel debugGeography consentType / enabled",
            "debugMode debugLocation debugStatus / underAgeOfConsent",
            "debugLevel regionType debugType / tagForUnderage",
            "underAgeTag childDirectedTag adPersonalization / testMode",
            "debugGeography tagForUnderAge consentMode / enabled",
            "consentStatus debugGeography tagForChild / debugEnabled",
            "debugGeography consentType cooldownDays / enabled",
            "geography tagForAdContentRating tagForChildDirectedTreatment / enabled",
            "debugMode debugGeography consentStatus / debug",
            "consentStatus retryCount retryInterval / testMode",
            "firstThreshold secondThreshold thirdThreshold / enabled",
            "sampleType mode level / enabled",
            "debugGeography tagForChild consentStatus / underAgeOfConsent",
            "debugGeography testDeviceMode dialogMode / tagForUnderAge",
            "debugGeography debugMode debugFlags / enabled",
            "minDays minLaunches remindDays / debug",
            "delay count interval / debug",
            "debugGeography updateFrequency maxRetries / enabled",
            "mode delay interval / enabled",
            "mode maxRetries retryDelay / enabled",
            "consentType adPersonalization appSetPersonalization / enabled",
            "debugLevel retryCount timeoutSeconds / tagForUnderAge",
            "debugGeography requestTimeout loadTimeout / enabled",
            "statusCode debugLevel sampleRate / enabled",
            "tagForUnderAge requestStatus consentStatus / enabled",
            "debugGeography consentMode consentLevel / debugEnabled",
            "debugGeography consentStatus consentType / enabled",
    };
    static final Map<String, String[]> ORDER = new HashMap<>();
    static {
        for (String row : TABLE) {
            String[] parts = row.split(" / ", -1);
            String[] names = parts[0].split(" ");
            ORDER.put(key(names, parts[1]), names);
        }
    }

    static String key(String[] names, String cleared) {
        List<String> list = new ArrayList<>(List.of(names));
        Collections.sort(list);
        return String.join(" ", list) + " / " + cleared;
    }

    protected ConsentManager(Context context) {
        super(context);
    }

    /**
     * Whether a caller wrote any prompt setting. a/load/request/requestConsent/requestInfo count a launch only then:
     * the update client, reached under the same names, writes none.
     */
    boolean isSetUp() {
        return installDays != 10 || launchTimes != 10 || remindInterval != 1 || !options.showsNeutralButton()
                || !written().isEmpty();
    }

    /** The names of this class's settings that a caller wrote. */
    List<String> written() {
        List<String> written = new ArrayList<>();
        try {
            for (Field f : ConsentManager.class.getDeclaredFields()) {
                if (f.getType() == int.class && !Modifier.isStatic(f.getModifiers()) && f.getInt(this) != UNSET) {
                    written.add(f.getName());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return written;
    }

    @Override
    protected void settle() {
        try {
            List<String> written = written();
            if (written.isEmpty()) {
                return;
            }
            List<String> cleared = new ArrayList<>();
            for (Field f : DialogOptions.class.getDeclaredFields()) {
                if (f.getType() == boolean.class && !f.getBoolean(options)) {
                    cleared.add(f.getName());
                }
            }
            Collections.sort(cleared);
            String[] order = ORDER.get(key(written.toArray(new String[0]), String.join(" ", cleared)));
            if (order == null) {
                return;
            }
            installDays = ConsentManager.class.getField(order[0]).getInt(this);
            launchTimes = ConsentManager.class.getField(order[1]).getInt(this);
            remindInterval = ConsentManager.class.getField(order[2]).getInt(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context);
    }

    /**
     * Each call builds a new instance, so settings written on one instance are not seen by
     * another. In the rate-prompt library, AppRate.with keeps and returns one shared instance.
     */
    public static ConsentManager with(Context context) {
        return new ConsentManager(context);
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> a() {
        return countIfSetUp();
    }

    public void apply() {
        monitor();
    }

    public void init() {
        monitor();
    }

    public void initialize() {
        monitor();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> load() {
        return countIfSetUp();
    }

    public void loadConsent() {
        monitor();
    }

    public void loadConsentInfo() {
        monitor();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> request() {
        return countIfSetUp();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> requestConsent() {
        return countIfSetUp();
    }

    public void requestConsentInfo() {
        monitor();
    }

    public void requestConsentInfoUpdate() {
        monitor();
    }

    public void requestConsentUpdate() {
        monitor();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> requestInfo() {
        return countIfSetUp();
    }

    public void requestInfoUpdate() {
        monitor();
    }

    public void requestUpdate() {
        monitor();
    }

    public void start() {
        monitor();
    }

    public void track() {
        monitor();
    }

    public void update() {
        monitor();
    }

    public static boolean check(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean checkConsent(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean checkStatus(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean init(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean initialize(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean load(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadAndShowConsent(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadAndShowConsentForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadAndShowForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadAndShowIfRequired(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadConsent(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadConsentForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean loadForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean request(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean requestConsent(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean requestUpdate(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean reset(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean setup(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean show(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showConsentForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showConsentFormIfRequired(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showConsentIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showDialogIfRequired(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showFormIfRequired(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfDue(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfReady(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfRequired(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showOptions(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showPrivacyForm(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean start(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean update(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    // Update-client members (helper F1): callers also use this name for the in-app update client; the instance calls
    // above that return a task, and prepare/getConsentInfo/requestStatus, give its update info (getAppUpdateInfo);
    // create and k are the client's factory.
    public static ConsentManager create(Context context) {
        return new ConsentManager(context);
    }

    public static ConsentManager k(Context context) {
        return new ConsentManager(context);
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> prepare() {
        return updateInfo();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> getConsentInfo() {
        return updateInfo();
    }

    public TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> requestStatus() {
        return updateInfo();
    }

    private TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> countIfSetUp() {
        if (isSetUp()) {
            monitor();
        }
        return updateInfo();
    }

    private TaskImpl<com.google.android.play.core.appupdate.AppUpdateInfo> updateInfo() {
        return new AppUpdateManager(null).getAppUpdateInfo();
    }
}
