/*
 * Keeps a LockScreenReceiver registered for screen off and screen on for as long as the service
 * lives. It is registered in onCreate and unregistered in onDestroy.
 */
package com.drasatro.best.slide.to.unlock;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import receiver.LockScreenReceiver;

/**
 * While it runs, screen off and screen on reach LockScreenReceiver; only a registered receiver
 * can get them.
 */
public class MyService extends Service {
	LockScreenReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		receiver = new LockScreenReceiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}

	@Override
	public void onDestroy() {
		// Unregisters the same instance that onCreate registered.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
