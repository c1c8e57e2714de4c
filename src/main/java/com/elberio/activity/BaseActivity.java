/*
 * Gives the app's screens a shared base: an empty click handler they override, a check for the
 * WeChat app, a Taobao item opener and three WeChat share helpers. Each share helper wraps its
 * content in a WXMediaMessage and passes it with a scene to sendToWeChat, and the scene picks a
 * chat or Moments.
 */
package com.elberio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elberio.utils.AppConstants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's screens: each handles the clicks of its views in onClick. Also opens items in Taobao
 * and shares through WeChat.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Does nothing here, so clicks sent to this listener are ignored unless the subclass overrides
     * it.
     */
    @Override
    public void onClick(View v) {
    }

    /** Whether the WeChat app is installed. */
    public static boolean isWeChatInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when no package has this name, which
            // gives the false case below.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the item's Taobao page. */
    public void jumpToTaobao(String itemId) {
        // The id is appended without encoding; a null id becomes the text null.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://item.taobao.com/item.htm?id=" + itemId)));
    }

    public void shareImageToWeChat(Bitmap bitmap) {
        sendToWeChat(new WXMediaMessage(new WXImageObject(bitmap)), SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImageToMoments(Bitmap bitmap) {
        sendToWeChat(new WXMediaMessage(new WXImageObject(bitmap)), SendMessageToWX.Req.WXSceneTimeline);
    }

    /** Shares the item's page on the backend, credited to the user, to the given WeChat scene. */
    public void shareItemToMoments(String itemId, String userId, int scene) {
        // Despite the name, the scene argument decides the target, so this can post to a chat as
        // well.
        sendToWeChat(new WXMediaMessage(new WXWebpageObject(AppConstants.BASE_URL
                + "/mobile/item/item.html?is_ios=0&item_id=" + itemId + "&user_id=" + userId)), scene);
    }

    private void sendToWeChat(WXMediaMessage message, int scene) {
        // A new API object is made and registered on every call, so no state is kept between
        // shares.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, true);
        api.registerApp(AppConstants.WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag, so two requests in the
        // same millisecond share one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
