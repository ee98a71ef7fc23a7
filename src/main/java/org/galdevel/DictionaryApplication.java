/*
 * Sets up process-wide services when the app starts: attachBaseContext installs MultiDex first,
 * then onCreate publishes the application context in a static field and configures font injection
 * through Calligraphy and ViewPump before starting Amplitude analytics. The constructor records
 * the instance so static getApplication() can hand it to code without a Context, such as the
 * database layer.
 */
package org.galdevel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.amplitude.android.DefaultTrackingOptions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Класс-приложение
 */
public class DictionaryApplication extends Application {
    private static final String TAG = "PUBLIC_DICTIONARY";

    /**
     * Set in onCreate from getApplicationContext(), so it stays null until then and refers to the
     * process-wide context rather than an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Context applicationContext;

    private static DictionaryApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();

        initCalligraphy();
        initAmplitude();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so classes split into secondary dex files can load by the
        // time onCreate touches the libraries.
        MultiDex.install(this);
    }

    public DictionaryApplication() {
        instance = this;
    }

    public static DictionaryApplication getApplication() {
        if (instance == null) {
            instance = new DictionaryApplication();
        }
        return instance;
    }

    public static DictionaryApplication getApplication(Context ctx) {
        return (DictionaryApplication) ctx.getApplicationContext();
    }

    private void initCalligraphy() {
        CalligraphyConfig config = new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_roboto_light))
                .setFontAttrId(R.attr.fontPath)
                .build();

        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(config);

        ViewPump.init(ViewPump
                .builder()
                .addInterceptor(interceptor)
                .build()
        );
    }

    private void initAmplitude() {
        Configuration configuration = new Configuration(
                getString(R.string.AMPLITUDE_API_KEY),
                getApplicationContext()
        );
        // ALL enables the SDK's default automatic tracking, alongside the one explicit launch
        // event tracked below.
        configuration.setDefaultTracking(DefaultTrackingOptions.ALL);

        Amplitude amplitude = new Amplitude(configuration);
        amplitude.track("Application launch");
    }

}
