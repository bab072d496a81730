/*
 * Shows password dialogs for creating or joining a voice group. Each public method inflates a
 * layout, wires cancel and confirm listeners, then calls setGravity, which builds, shows and sizes
 * a Dialog kept in a shared field. On confirm with a non-blank password, a "creategroup" message
 * holding the stored uid, photo URL, latitude, longitude and the password goes out over WsManager.
 * The dialog is then dismissed and CreateFleetSchedulingVoiceActivity is started.
 */
package com.cyvelix.qicai.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.view.activity.travel.CreateFleetSchedulingVoiceActivity;
import com.cyvelix.qicai.view.fragment.travel.WsManager;

import org.json.JSONObject;

public class ShowDialog {

    /**
     * Set by setGravity, and read by the listeners only when clicked, so they dismiss the dialog
     * this object showed most recently.
     */
    private Dialog dialog;

    /**
     * The listeners are attached before the dialog exists; that works because they read the dialog
     * field only at click time.
     */
    public void showPwdDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pwd, null);
        TextView cre_cancel = contentView.findViewById(R.id.cre_cancel);
        TextView cre_sure = contentView.findViewById(R.id.cre_sure);
        final EditText cre_pwd = contentView.findViewById(R.id.cre_pwd);
        cre_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cre_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only entry shows a toast and leaves the dialog open.
                if ("".equals(cre_pwd.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入密码");
                } else {
                    // The message also takes uid, photo URL and coordinates from SharedAccount, so
                    // unset values go out as that class's fallbacks, such as uid "100", and the
                    // text ends with a newline.
                    String pwd = cre_pwd.getText().toString().trim();
                    // the password is quoted so that it stays a plain JSON string value
                    WsManager.getInstance().sendMessage("{\"type\":\"creategroup\",\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(context).getUid() + "\",\"avatar\":\"" + SharedAccount.getInstance(context).getPhotoUrl() + "\",\"lat\":\"" + SharedAccount.getInstance(context).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(context).getLng() + "\"},\"pwd\":" + JSONObject.quote(pwd) + "}\n");
                    // Dismissing before starting the activity means the dialog is not left over
                    // the new screen.
                    dialog.dismiss();
                    Intent intent = new Intent(context, CreateFleetSchedulingVoiceActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        setGravity(context, contentView, "center");
    }
    /**
     * Same flow as showPwdDialog, but using the dialog_join_noid layout, and it sends the same
     * "creategroup" message type.
     */
    public void showJoinRoomDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_join_noid, null);
        TextView join_cancel = contentView.findViewById(R.id.join_cancel_noid);
        TextView join_sure = contentView.findViewById(R.id.join_sure_noid);
        final EditText join_pwd = contentView.findViewById(R.id.join_pwd_noid);
        join_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        join_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in showPwdDialog, an empty trimmed password only shows a toast.
                if ("".equals(join_pwd.getText().toString().trim())) {
                    ToastUtils.showToast(context, "请输入密码");
                } else {
                    String pwd = join_pwd.getText().toString().trim();
                    // the password is quoted so that it stays a plain JSON string value
                    WsManager.getInstance().sendMessage("{\"type\":\"creategroup\",\"userinfo\":{\"uid\":\"" + SharedAccount.getInstance(context).getUid() + "\",\"avatar\":\"" + SharedAccount.getInstance(context).getPhotoUrl() + "\",\"lat\":\"" + SharedAccount.getInstance(context).getLat() + "\",\"lng\":\"" + SharedAccount.getInstance(context).getLng() + "\"},\"pwd\":" + JSONObject.quote(pwd) + "}\n");
                    // On success this dismisses, then opens the same voice activity as the create
                    // dialog.
                    dialog.dismiss();
                    Intent intent = new Intent(context, CreateFleetSchedulingVoiceActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        setGravity(context, contentView, "center");
    }

    /**
     * Each call builds a new Dialog, replacing the field, and shows it before changing its window
     * attributes.
     */
    private void setGravity(Context context, View customView, String gravity) {
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(customView);
        dialog.show();

        Window window = dialog.getWindow();
        // Clearing the decor padding together with MATCH_PARENT width lets the content span the
        // full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lParams = window.getAttributes();

        lParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        // Both callers here pass "center", so they take the else branch; only the bottom branch
        // sets PopupAnimation.
        if (gravity == "bottom") {
            lParams.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.PopupAnimation);
        } else {
            lParams.gravity = Gravity.CENTER;
        }
        // The changed attributes take effect only once they are written back to the window.
        window.setAttributes(lParams);
    }


}
