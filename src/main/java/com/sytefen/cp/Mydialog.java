/*
 * Shows a cancelable modal dialog with an image and two buttons. The confirm button calls
 * MainActivity.webload() and then dismisses, while the cancel button, back press or outside touch
 * only dismiss. Callers chain imageRes before show, because show reads mResId when it binds the
 * image.
 */
package com.sytefen.cp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Mydialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	private Button dialogtrue_btn,dialogcancell_btn;
	private Dialog mDialog;
	private RelativeLayout rlMain;
	private int mResId;
	private Context mContext;
	private ImageView dialog_image;

	Mydialog(Context context) {
		mContext = context;
	}

	public Mydialog imageRes(int resId) {
		mResId = resId;
		return this;
	}

	/**
	 * Each call builds a new Dialog, looks up its views again and replaces the earlier mDialog
	 * reference, so the listeners act on the latest dialog.
	 */
	public Mydialog show() {
		mDialog = new Dialog(mContext, R.style.MyDialog);
		mDialog.setContentView(R.layout.alertdialog);
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		
		rlMain = mDialog.findViewById(R.id.relat);
		rlMain.setBackgroundColor(Color.TRANSPARENT);
		
		dialogtrue_btn = mDialog.findViewById(R.id.alertturebtn);
		dialogcancell_btn = mDialog.findViewById(R.id.alertcancelbtn);
		dialog_image = mDialog.findViewById(R.id.dialog_image);
		dialog_image.setImageResource(mResId);
		
		dialogtrue_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MainActivity.webload();
				mDialog.dismiss();
			}
		});
		dialogcancell_btn.setOnClickListener(this);
		// Back press and outside touch both go through onCancel.
		mDialog.setOnCancelListener(this);
		mDialog.show();
		return this;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		mDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		mDialog.dismiss();
	}
}
