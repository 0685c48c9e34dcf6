/*
 * Dialog that offers to open the system wireless settings. onCreate inflates dia_internet, finds
 * tvOpen and attaches its click handler. Tapping it starts the settings screen through the stored
 * context and then dismisses the dialog; tapping outside also closes it.
 */
package com.android.talent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.talent.R;

public class InternetDia extends Dialog {

    private TextView tvOpen;

    private Context context;

    public InternetDia(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes the title bar; this must run before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        View dialogview = View.inflate(context, R.layout.dia_internet, null);
        setContentView(dialogview);

        setViews(dialogview);

        setListener();
        setCanceledOnTouchOutside(true);

    }

    private void setListener() {
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If startActivity throws, for example when no activity handles the intent, the
                // trace is printed and dismiss is skipped, so the dialog stays open.
                try {
                    if (Build.VERSION.SDK_INT > 10) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        context.startActivity(intent);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });

    }

    private void setViews(View v) {
        tvOpen = (TextView) v.findViewById(R.id.tvOpen);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
