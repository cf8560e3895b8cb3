/*
 * The constructor builds the whole dialog from the ad data, with the first image fetched through
 * Universal Image Loader, and wires its listeners. show() then raises Constants.isShowNative,
 * shows the dialog and reports the exposure. Any dismissal, through the close button or otherwise,
 * clears the flag through the dismiss listener.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one 640x320 native ad in a dialog. Constants.isShowNative is true while it is up.
 */
public class Native640X320Activity {
    private Dialog dialog;
    private INativeAdData mINativeAdData;

    public Native640X320Activity(Activity activity, INativeAdData adData) {
        mINativeAdData = adData;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.native_640x320);
        ImageView img = dialog.findViewById(R.id.native_img);
        // The ad data must hold at least one image file; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        ImageLoader.getInstance().displayImage(adData.getImgFiles().get(0).getUrl(), img);
        ((TextView) dialog.findViewById(R.id.native_title)).setText(adData.getTitle());
        ((TextView) dialog.findViewById(R.id.native_desc)).setText(adData.getDesc());
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is passed to the SDK along with the clicked view, and the dialog stays
                // open.
                mINativeAdData.onAdClick(v);
            }
        });
        dialog.findViewById(R.id.native_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Constants.isShowNative = false;
            }
        });
    }

    public void show() {
        Constants.isShowNative = true;
        dialog.show();
        // The exposure is reported after the dialog is showing, with the image view as the ad's
        // view.
        mINativeAdData.onAdShow(dialog.findViewById(R.id.native_img));
    }
}
