/*
 * Shows a centered dialog with a given QR bitmap. A long press on the image asks for confirmation
 * before saving that bitmap to the gallery. On confirmation it saves through DonwloadSaveImg,
 * shows a toast, then dismisses the dialog through the shared static field and clears that field.
 */
package com.cyribex.toast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyribex.R;
import com.cyribex.util.DonwloadSaveImg;
import com.tozzais.baselibrary.util.toast.ToastCommom;

import java.io.IOException;

public class InviteDialogUtil {

    /**
     * Holds the dialog from the most recent showCode call; the listeners read it when they fire,
     * not when they are created.
     */
    private static Dialog dialog;

    public static void showCode(Context act,Bitmap bitmap) {
        View contentView = View.inflate(act, R.layout.pop_center_code, null);
        dialog = DialogUtils.getCenterDialog(act, contentView, true);

        TextView tv_name =  contentView.findViewById(R.id.tv_name);
        View tv_line=contentView.findViewById(R.id.tv_line);
        TextView tv_close=contentView.findViewById(R.id.tv_close);
        ImageView iv_code=contentView.findViewById(R.id.iv_code);
        // The divider and close text are hidden, so the close listener below cannot fire unless
        // these views are shown again.
        tv_line.setVisibility(View.GONE);
        tv_close.setVisibility(View.GONE);
        tv_name.setText("长按保存二维码并发送给好友（邀请后24小时内注册有效）");
        iv_code.setImageBitmap(bitmap);

        iv_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CenterDialogUtil.showTwo(act, "提示", "保存图片到相册", "取消", "确定", new CenterDialogUtil.onSelectListener() {
                    @Override
                    public void onFinish(String result) {
                        // Only a result of "1" saves; if saveFile throws IOException, the trace is
                        // printed, no toast appears and the dialog stays open.
                        if("1".equals(result)){
                            try {
                                DonwloadSaveImg.saveFile(act,bitmap);
                                ToastCommom.createToastConfig().ToastShow(act,"保存成功");
                                dialog.dismiss();
                                dialog=null;
                            } catch(IOException e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // Returning false reports the long click as not consumed.
                return false;
            }
        });

        tv_close.setOnClickListener(view -> {
            dialog.dismiss();
            dialog = null;
        });
    }
}
