/*
 * Reacts to screen-off, screen-on and boot broadcasts by recording the screen state and starting
 * the Lockscreen activity. Both fields are static, so every receiver instance in the process
 * shares them and they survive between broadcasts. Once lockscreenIntent is set, later broadcasts
 * find it non-null and skip the start.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drasatro.best.slide.to.unlock.Lockscreen;

public class LockScreenReceiver extends BroadcastReceiver {
    /**
     * Starts true, is set false on screen-off and true on screen-on; it is public so other code
     * can read the last state.
     */
    public static boolean wasScreenOn = true;
    public static Intent lockscreenIntent;

    @Override
    public void onReceive(Context context, Intent intent) {

        // lockscreenIntent is built once per process by the first of these broadcasts; Lockscreen starts
        // only if that first one is screen-off or boot.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
        	 if (lockscreenIntent == null){
        		    lockscreenIntent = new Intent(context, Lockscreen.class);
        		    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
        		    // context, which is not an activity.
        		    lockscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		    Bundle bundle = new Bundle();
                    lockscreenIntent.putExtras(bundle);
    					context.startActivity(lockscreenIntent);
        		}
        }
        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            wasScreenOn = true;
            
            // Only prepares the intent; the lock screen is not started here.
            if (lockscreenIntent == null){
        		    lockscreenIntent = new Intent(context, Lockscreen.class);
        		    Bundle bundle = new Bundle();
                    lockscreenIntent.putExtras(bundle);
        		    lockscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		}
        }    
        
        else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
            if (lockscreenIntent == null){
        		    lockscreenIntent = new Intent(context, Lockscreen.class);
        		    lockscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		    Bundle bundle = new Bundle();
                    lockscreenIntent.putExtras(bundle);
    					context.startActivity(lockscreenIntent);
        		}
        }
    

}
}
