/*
 * Tracks the phone call state from broadcasts in a static flag and posts a CallStateEvent on
 * EventBus when a call begins.
 */
package com.tz.gg.zz.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.kits.kl.CallStateEvent;

import app.strings.codec.runtime.decoder.AltStringDecoder;
import app.strings.codec.runtime.decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class NewIncomeCallReceiver extends BroadcastReceiver {


    /**
     * Shared by all receiver instances; it stays true from the first non-idle state until an idle
     * state arrives.
     */
    public static final AtomicBoolean callRinging = new AtomicBoolean(false);

    public static boolean isCallRinging(){
        return callRinging.get();
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        if(intent == null){
            return;
        }
        if(StringDecoder.decode(new byte[]{},203).equals(intent.getAction())){
            String state = intent.getStringExtra(StringDecoder.decode(new byte[]{},40));
            Logger.getInstance().log(AltStringDecoder.decode(new byte[]{},171) + state);
            if(TelephonyManager.EXTRA_STATE_IDLE.equals(state)){
                callRinging.compareAndSet(true,false);
            }else{
                // compareAndSet succeeds only on the change from false to true, so several
                // non-idle broadcasts during one call post just one event.
                if(callRinging.compareAndSet(false,true)){
                    // Post an event when a call starts
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CallStateEvent());
                }
            }
        }
    }
}
