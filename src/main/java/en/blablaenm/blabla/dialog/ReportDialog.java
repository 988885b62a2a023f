/*
 * Lets the user pick one of five report reasons and send a report about a user, a bla or a record.
 * Reason buttons are found by resource name, and only one can be selected at a time. Each button's
 * tag is the kind string that gets sent. The report button checks that a reason is selected, asks
 * for confirmation showing the reported nickname, then posts the report. The dialog closes with a
 * toast once the report call succeeds.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;

import app.of.ReportDialogBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.HashMap;

public class ReportDialog extends NetworkDialog {
    public ReportDialogBinding binding;
	/**
	 * Reason buttons, looked up in setupButtons from view ids named btn0 to btn4.
	 */
	public Button[] buttons = new Button[5];


	public int blaId;
	public int reportedUserId;
	public int recordId;
	public String reportedNickname;

	//  ===============================================================
	//  Initialization
	//  ===============================================================

	public ReportDialog(@NonNull Context context, int blaId, int reportedUserId, int recordId, String reportedNickname) {
		super(context);
		this.blaId = blaId;
		this.reportedUserId = reportedUserId;
		this.recordId = recordId;
		this.reportedNickname = reportedNickname;
	}

	private void setupButtons() {
		binding.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		binding.buttonSixth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		binding.buttonSeventh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//  검사
				boolean boo = false;
				String kind = "";
				// Takes the first selected button; selectReportButton keeps at most one selected.
				for(Button button : buttons) {
					if(button.isSelected()) {
						boo = true;
						// The tag must be a String set on each button; it becomes the report kind.
						kind = (String)button.getTag();
						break;
					}
				}
				if(!boo) {
					showToast(context.getString(R.string.report_not_select_msg));
					return;
				}
				String msg = String.format(context.getString(R.string.report_confirm_msg), reportedNickname);
				// kind is reassigned above and so cannot be captured by the inner class, so an
				// unchanged copy is captured instead.
				String sendText = kind;
				AlertDialogs.showCustomButtonCancelableAlert(context, msg, context.getString(R.string.report), context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sendReport(sendText);
					}
				}, null);
			}
		});


		for(int i=0;i<buttons.length;i++) {
			String idName = "btn" + i;
			// Resolves the view id by name, e.g. i = 2 looks up "btn2" in this package's id
			// resources.
			int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
			buttons[i] = (Button)findViewById(id);
			buttons[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectReportButton(v);
				}
			});
		}
	}

	/**
	 * Radio-style selection: the clicked button becomes selected and every other one is cleared.
	 */
	private void selectReportButton(View v) {
		for(Button button : buttons) {
			if(v == button) {
				button.setSelected(true);
			} else {
				button.setSelected(false);
			}
		}
	}

	//  ===============================================================
	//  Server Communication
	//  ===============================================================

	private void sendReport(String kind) {
		HashMap<String, Object> params = new HashMap<>();
		// Ids of 0 are left out, so one dialog covers reports that carry any subset of bla, user
		// and record ids.
		if(blaId != 0) {
			params.put("bla_id", blaId);
		}
		if(reportedUserId != 0) {
			params.put("reported_user_id", reportedUserId);
		}
		if(recordId != 0) {
			params.put("bla_record_id", recordId);
		}
		params.put("kind", kind);
		execute(ApiClient.getApiService().reportBla(params));
	}

	//  ===============================================================
	//  Overrides
	//  ===============================================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ReportDialogBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
		setupButtons();
	}

	@Override
	public void onError(String action, retrofit2.Call call, ErrorDto errorDto) {
		super.onError(action, call, errorDto);
	}

	@Override
	public void onSuccess(String action, retrofit2.Call call, Object object) {
		super.onSuccess(action, call, object);
		// Matches the report endpoint by suffix; other responses only get the base handling.
		if(action.endsWith("bla_reports")) {
			showToast(context.getString(R.string.report_success_msg));
			dismiss();
		}
	}


}
