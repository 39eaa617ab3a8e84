/*
 * A two-step password reset form that reuses one email field and one code field. In step one the
 * user requests a code, and sendValidationCode records the address. When the entered code matches
 * the received one and the address is unchanged, the fields are relabelled for a new password and
 * its repeat, and the send button is hidden. In step two, matching passwords are encoded and sent
 * to the reset endpoint. The send button's visibility is the step flag that onClick reads. The
 * host activity must implement both LogInListener and RecoverPasswordCallback.
 */
package com.welvitor.yct.callback;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welvitor.yct.BaseFragment;
import com.welvitor.yct.R;
import com.welvitor.yct.util.CommonUtils;
import com.welvitor.yct.util.PasswordEncoder;
import com.welvitor.yct.util.http.HttpUtil;
import com.welvitor.yct.util.http.requestobj.PersonInfoModifyParameters;
import com.welvitor.yct.util.http.resultobj.ValidationCodeObj;
import com.welvitor.yct.util.view.DialogUtil;

public class RecoverPasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Both references point to the host activity and are assigned in onAttach.
     */
    LogInListener listener;
    RecoverPasswordCallback callback;

    private LinearLayout container;
    private EditText emailField;
    private EditText codeField;
    private Button nextButton;
    private Button sendCodeButton;

    /**
     * Address the last code was sent to. Step one checks the field against it, and step two uses
     * it as the account after the field is reused for the password.
     */
    private String email;
    /**
     * Reset to null before each send, so a code from an earlier request can't pass the step one
     * check.
     */
    ValidationCodeObj validationCode;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Either cast failing ends in a ClassCastException naming the activity, so the fragment
        // can't attach to a host missing either interface.
        try {
            listener = (LogInListener) activity;
            callback = (RecoverPasswordCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implement LogInListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recover_password_fragment, null);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            // Sets the title each time the fragment resumes.
            listener.showTitle(R.string.recover_password, false);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        // The email row and the code row come from separate layouts and are added in that order.
        // The code row also holds the send button, which later acts as the step flag.
        container = (LinearLayout) view.findViewById(R.id.recover_password_linearlayout);

        View fieldLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.one_edittext_type2, null);
        emailField = (EditText) fieldLayoutView.findViewById(R.id.edt_common4);
        container.addView(fieldLayoutView);

        View codeLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.one_edittext_type3, null);
        codeField = (EditText) codeLayoutView.findViewById(R.id.edt_common5);
        sendCodeButton = (Button) codeLayoutView.findViewById(R.id.button_common1);
        sendCodeButton.setOnClickListener(this);
        container.addView(codeLayoutView);

        nextButton = (Button) view.findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onDestroy2() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_common1:
                // An empty field shows the required message, and a badly formatted one shows the
                // format message; a request is sent only for a valid address.
                if (emailField.getText() != null && emailField.getText().length() > 0) {
                    if (!CommonUtils.isEmail(emailField.getText().toString())) {
                        DialogUtil.showMessage(getActivity(), getString(R.string.email_format));
                        return;
                    }
                    sendValidationCode(emailField.getText().toString());
                } else {
                    DialogUtil.showMessage(getActivity(), getString(R.string.email_is_required));
                }
                break;
            case R.id.next_btn:
                // isShown is false once the button is GONE after step one, and also whenever the
                // view or an ancestor isn't visible or attached.
                if (sendCodeButton.isShown()) {
                    // Whitespace is removed before the check, so input of spaces only counts as
                    // empty.
                    if (emailField.getText() == null || "".equals(CommonUtils.removeWhitespace(emailField.getText().toString()))) {
                        DialogUtil.showMessage(getActivity(), getString(R.string.email_is_required));
                    } else if (codeField.getText() == null
                            || "".equals(CommonUtils.removeWhitespace(codeField.getText().toString()))) {
                        DialogUtil.showMessage(getActivity(), getString(R.string.code_is_required));
                    } else {
                        // No code has been received yet for the current request, so there is
                        // nothing to compare against.
                        if (validationCode == null) {
                            DialogUtil.showMessage(getActivity(), getString(R.string.authcode_not_get));
                            return;
                        }
                        // Both must match. Example: a code sent to one address is rejected if the
                        // field was later edited to another, even when the code is correct.
                        if (codeField.getText().toString().equals(validationCode.getrandomCode())
                                && emailField.getText().toString().equals(email)) {
                            sendCodeButton.setVisibility(View.GONE);
                            // The verified address is kept before the field is cleared and reused
                            // for the new password.
                            email = emailField.getText().toString();
                            emailField.setText(null);
                            emailField.setHint(R.string.new_password);
                            codeField.setText(null);
                            codeField.setHint(R.string.repeat_new_password);
                            nextButton.setText(R.string.submit);
                        } else {
                            DialogUtil.showMessage(getActivity(), getString(R.string.code_confirm_failed));
                        }
                    }
                } else {
                    // In step two the fields hold the new password and its repeat, and either one
                    // being empty gives the same message.
                    if (emailField.getText() == null || "".equals(CommonUtils.removeWhitespace(emailField.getText().toString()))) {
                        DialogUtil.showMessage(getActivity(), getString(R.string.new_password_is_required));
                    } else if (codeField.getText() == null
                            || "".equals(CommonUtils.removeWhitespace(codeField.getText().toString()))) {
                        DialogUtil.showMessage(getActivity(), getString(R.string.new_password_is_required));
                    } else {
                        // Example: "abc" twice passes, while "abc" and "abd" shows the mismatch
                        // message.
                        if (emailField.getText().toString().equals(codeField.getText().toString())) {
                            // Only the account address and the encoded password are filled in, and
                            // the interface address points the request at the reset endpoint.
                            PersonInfoModifyParameters parameters = new PersonInfoModifyParameters(null, email, null,
                                    PasswordEncoder.encode(emailField.getText().toString()));
                            parameters.setInterfaceAddress("api/resetUserPwd.json");
                            // Loading is shown before the request starts, and the reply goes to
                            // PasswordResetHandler with this fragment.
                            callback.showLoading();
                            HttpUtil.modifyPersonPassword(parameters, new PasswordResetHandler(this));
                        } else {
                            DialogUtil.showMessage(getActivity(), getString(R.string.password_is_different));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Records the target address, clears any earlier code, shows loading, and sends the request
     * through modifyPersonEmail with the validation code address, handing the reply to
     * ValidationCodeHandler.
     */
    protected void sendValidationCode(String email) {
        this.email = email;
        validationCode = null;
        callback.showLoading();
        PersonInfoModifyParameters parameters = new PersonInfoModifyParameters(null, email, null, null);
        parameters.setInterfaceAddress("api/sendValidationCode.json");
        HttpUtil.modifyPersonEmail(parameters, new ValidationCodeHandler(this));
    }
}
