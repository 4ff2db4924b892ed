package com.nttdocomo.ui;

import java.io.File;
import org.microemu.microedition.ImplFactory;

/**
 * Stand-in for the phone's application host. main(class name, source URL) is the launcher; the
 * host's storage folder is the system property "storage".
 */
public abstract class IApplication {

	static IApplication current;
	static String sourceURL;

	protected IApplication() {
		current = this;
	}

	public abstract void start();

	public static IApplication getCurrentApp() {
		return current;
	}

	public String getSourceURL() {
		return sourceURL;
	}

	public void terminate() {
		Display.window.dispose();
	}

	/** A file in the host's storage folder. */
	public static File storage(String name) {
		File folder = new File(System.getProperty("storage", "storage"));
		folder.mkdirs();
		return new File(folder, name);
	}

	public static void main(String[] args) throws Exception {
		ImplFactory.registerGCF("scratchpad", new Scratchpad());
		sourceURL = args[1];
		((IApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance()).start();
	}
}
