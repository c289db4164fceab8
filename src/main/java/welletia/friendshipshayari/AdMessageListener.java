/*
 * Passes Mobile Ads events on to an optional Handler. Only a successful load does anything: it
 * sends a Message with what code 121 to the handler given at construction. Every other callback is
 * empty.
 */
package welletia.friendshipshayari;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;

public class AdMessageListener extends AdListener
	{
	    private Context context;
	    private Handler handler;

	    public AdMessageListener(Context ctxt, Handler h)
	    {
	        super();
	        context = ctxt;
	        handler = h;
	    }
	    
	    @Override
	    public void onAdClosed() {
	    }

	    @Override
	    public void onAdFailedToLoad(int errorId) {
	        switch (errorId){
	        default:
	            break;
	        }
	    }

	    @Override
	    public void onAdLeftApplication() {
	    }

	    @Override
	    public void onAdLoaded() {
	        // A new Message is built for each load and dropped when no handler was supplied, so a
	        // null handler is allowed.
	        Message msg = new Message();
	        msg.what = 121;
	        if(handler!=null) handler.sendMessage(msg);
	    }

	    @Override
	    public void onAdOpened() {
	    }
}
