package apps;

import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test class on the app that its package names (com.eltevex is eltevex), or on the app
 * that the system property "app" names: that app's manifest and the resources that aapt packaged.
 */
public class AppRunner extends RobolectricTestRunner {

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Properties getBuildSystemApiProperties() {
		String pkg = getTestClass().getJavaClass().getPackage().getName();
		// The last package segment names the app, so com.eltevex gives
		// src/eltevex/AndroidManifest.xml and target/eltevex.ap_. The property "app" overrides
		// this for every test class.
		String app = System.getProperty("app", pkg.substring(pkg.lastIndexOf('.') + 1));
		Properties properties = new Properties();
		properties.setProperty("android_merged_manifest", "src/" + app + "/AndroidManifest.xml");
		properties.setProperty("android_resource_apk", "target/" + app + ".ap_");
		return properties;
	}
}
