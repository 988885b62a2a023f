/*
 * Dialog for editing a bla's invite roles ("cohost", "manager", "member") and its adult flag, or
 * for closing an existing bla. onCreate inflates the binding and calls setupViews, which seeds the
 * checkboxes from the copied invitees list and adultAllowed, then wires row clicks, checkbox
 * listeners and buttons. Checkbox changes edit invitees in place. Confirm runs an auth and age
 * check when the adult box is ticked, then hands invitees and the adult state to onSaved. The
 * close link is visible only when blaDetail is non-null; once confirmed, it sends a delete
 * request, and onSuccess matches that request by URL before calling onBlaDeleted.
 */
package en.blablaenm.blabla.dialog;

import androidx.annotation.NonNull;

import app.of.SettingDialogBinding;
import app.ui.dialog.AlertDialogs;
import app.ui.dialog.NetworkDialog;

import abx.util2.DateUtils;
import abx.util2.Logger2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;

import java.util.ArrayList;

public class BlaInviteDialog extends NetworkDialog {
  /**
   * onSaved receives the dialog's working invitees list itself, not a further copy.
   */
  public interface BlaInviteListener {
    void onSaved(ArrayList<String> roles, boolean adultAllowed);
    void onBlaDeleted();
  }

  public SettingDialogBinding binding;
  /**
   * The constructor always replaces this initial empty list with a copy of the caller's list.
   */
  public ArrayList<String> invitees = new ArrayList<>();
  public BlaInviteListener listener;
  public boolean adultAllowed;
  /**
   * A non-null value marks an existing bla: the adult row is locked, the close link is shown, and
   * its id builds the delete URL.
   */
  public BlaDetailDto blaDetail;

  public BlaInviteDialog(@NonNull Context context, ArrayList<String> invitees , boolean adultAllowed, BlaDetailDto blaDetail) {
    super(context);

    // The caller's list is copied. Checkbox changes below add to and remove from that copy, so
    // nothing reaches the caller until confirm.
    this.invitees = new ArrayList<>(invitees);
    this.adultAllowed = adultAllowed;
    this.blaDetail = blaDetail;
  }

  private void setupViews() {
    Logger2.logVerbose("#mInviteList : " + invitees);

    // The checked states are set before the change listeners are attached further down, so seeding
    // does not fire them and add duplicate role strings to invitees.
    if (invitees.contains("cohost")) {
      binding.emailCheckBox.setChecked(true);
    } else {
      binding.emailCheckBox.setChecked(false);
    }

    if (invitees.contains("manager")) {
      binding.smsCheckBox.setChecked(true);
    } else {
      binding.smsCheckBox.setChecked(false);
    }

    if (invitees.contains("member")) {
      binding.marketingCheckBox.setChecked(true);
    } else {
      binding.marketingCheckBox.setChecked(false);
    }

    // Each row forwards a tap to its checkbox, so the box toggles and its change listener updates
    // invitees exactly as a direct tap would.
    binding.rowLayout2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.emailCheckBox.performClick();
      }
    });

    binding.rowLayout3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.smsCheckBox.performClick();
      }
    });

    binding.rowLayout4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.marketingCheckBox.performClick();
      }
    });

    binding.emailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener fires only on a real state change, so each unchecked-to-checked transition
        // adds the role once.
        if (isChecked) {
          invitees.add("cohost");
        } else {
          invitees.remove("cohost");
        }
      }
    });

    binding.smsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          invitees.add("manager");
        } else {
          invitees.remove("manager");
        }
      }
    });

    binding.marketingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          invitees.add("member");
        } else {
          invitees.remove("member");
        }
      }
    });

    // The adult box has no change listener; its state is read directly when confirm is pressed.
    binding.pushCheckBox.setChecked(adultAllowed);

    binding.backImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    // For an existing bla, the box is reset to the constructor value after the alert, so the adult
    // flag cannot change. For a new one, the row toggles the box by hand.
    binding.rowLayout1.setOnClickListener(v -> {
      if (blaDetail != null) {
        AlertDialogs.showAlert(context, context.getString(R.string.party_adult_setting_modify_not_msg), null);
        binding.pushCheckBox.setChecked(adultAllowed);
      } else {
        binding.pushCheckBox.setChecked(!binding.pushCheckBox.isChecked());
      }
    });

    binding.confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The age gate runs only when adult content is requested. Unauthenticated users get a
        // toast and under-age users get an alert; both return without saving or dismissing. The
        // birth string is split on "-" and its three integer parts are passed in order to
        // DateUtils.isAdult.
        if (binding.pushCheckBox.isChecked()) {
          UserDto dto = GlobalApplication.getCurrentUser();
          if (dto.isAuth()) {
            String[] birth = dto.getBirth().split("-");

            if (!DateUtils.isAdult(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]))) {
              AlertDialogs.showAlert(context, context.getString(R.string.adult_check_alert_msg), null);
              return;
            }
          }

          else {
            showToast(context.getString(R.string.request_auth_msg));
            return;
          }
        }

        // The listener is optional, but the dialog closes after a successful confirm either way.
        if (listener != null) {
          listener.onSaved(invitees, binding.pushCheckBox.isChecked());
        }

        dismiss();
      }
    });

    binding.labelText4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The delete request is sent only from the positive button of this cancelable alert.
        AlertDialogs.showCancelableAlert(
          context,
          context.getString(R.string.party_close_confirm_msg),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              sendDeleteRequest();
            }
          }
        );
      }
    });

    binding.pushCheckBox.setChecked(adultAllowed);

    // Because the link is hidden when blaDetail is null, sendDeleteRequest is reached only with a
    // bla whose id can be read.
    if (blaDetail != null) {
      binding.labelText4.setVisibility(View.VISIBLE);
    } else {
      binding.labelText4.setVisibility(View.GONE);
    }
  }

  private void sendDeleteRequest() {
    // NetworkDialog.execute delivers the result to onSuccess or onError below.
    execute(ApiClient.getApiService().deleteBla(blaDetail.getId()));
  }

  @Override
  public void onSuccess(String url, retrofit2.Call call, Object data) {
    super.onSuccess(url, call, data);

    // Requests are told apart by URL suffix; with id 42 the expected ending is "blas/42/delete".
    // The alert's button first dismisses the dialog and then notifies the listener.
    if (url.endsWith("blas/{id}/delete".replace("{id}", blaDetail.getId() + ""))) {
      AlertDialogs.showAlert(context, context.getString(R.string.party_close_success_msg), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dismiss();

          if (listener != null) {
            listener.onBlaDeleted();
          }
        }
      });
    }
  }

  @Override
  public void onError(String url, retrofit2.Call call, ErrorDto errorDto) {
    super.onError(url, call, errorDto);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding exists only from here on, so setupViews has to run after this inflation.
    binding = SettingDialogBinding.inflateLayout(LayoutInflater.from(context));
    setContentView(binding.getRoot());

    setupViews();
  }

  public void setListener(BlaInviteListener listener) {
    this.listener = listener;
  }
}
