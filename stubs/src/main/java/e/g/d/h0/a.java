// Stands in for the Firebase Remote Config job that applies settings (setConfigSettingsAsync).
package e.g.d.h0;

import java.util.concurrent.Callable;

public final class a implements Callable<Void> {
    private final k_2 config;
    private final p settings;

    public a(k_2 config, p settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
