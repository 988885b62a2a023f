/*
 * Runs the sign-up form for both email and social sign-up, telling them apart by whether the
 * social_type extra is null. onCreate reads the extras, wires the listeners and hides fields the
 * social provider already supplied. Text, focus and checkbox changes recompute the validity flags
 * and enable the sign-up button. onNextClick asks the server whether the email is taken. If it is
 * free, onSuccess builds the birth date from the spinners and computes the age, then either
 * creates the user or opens SignUpImpossibleActivity. After creation the user is stored and
 * AddInputActivity starts.
 */
package en.blablaenm.blabla.ui.myhome;

import androidx.annotation.Nullable;
import app.of.EmailSignUpBinding;
import androidx.databinding.DataBindingUtil;
import app.ui.dialog.AlertDialogs;
import app.prefs.PreferenceUtil;
import common.config.Const;
import abx.util2.DateUtils;
import abx.util2.Logger2;
import abx.util2.StringUtils;
import abx.util2.UserRegistrar;
import app.callbacks.SpinnerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import en.blablaenm.blabla.BaseActivity;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.CheckDto;
import en.blablaenm.blabla.dto.ErrorDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.TermsWebViewActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The class implements OnFocusChangeListener itself, so one handler serves both edit fields and
 * tells them apart by view id.
 */
public class EmailSignUpActivity extends BaseActivity implements View.OnFocusChangeListener
{
    public EmailSignUpBinding binding;
    /**
     * socialType null means email sign-up. birthDate must be "YYYY-MM-DD", because the age step
     * reads fixed substrings.
     */
    public String email, password, socialType, socialToken, socialSecret, birthDate;
    /**
     * Set in the check_email step and reused when the created user is registered, so it only holds
     * a value after that step has run.
     */
    public int age;
    /**
     * birthDatePrefilled marks a social birth date of exactly 10 characters. The other three flags
     * feed the button rule in updateFieldValidity.
     */
    public boolean birthDatePrefilled, emailValid, passwordValid, termsAgreed;

    private void setupListeners()
    {
        // Tapping the title performs a click on the terms checkbox, which toggles it and, through
        // its listener, updates termsAgreed.
        binding.titleText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                binding.termsCheckBox.performClick();
            }
        });

        binding.emailEditText.setOnFocusChangeListener(this);
        binding.passwordEditText.setOnFocusChangeListener(this);

        // Validity is recomputed on every keystroke, not only on focus loss, so the error text and
        // button state follow the input live.
        binding.emailEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateFieldValidity("email");
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        binding.passwordEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateFieldValidity("password");
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                updateFieldValidity("agree");
            }
        });

        setupYearMonthSpinners();

        //  SignUp페지 제목아래 문구표시 및 링크문자들의 클릭처리
        SpannableStringBuilder builder = new SpannableStringBuilder("");

        builder.append(getString(R.string.terms_of_use));

        ClickableSpan span1 = new ClickableSpan()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(context, TermsWebViewActivity.class);
                // Each link opens the in-app web view on the server's terms or privacy page.
                intent.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/terms");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                // Replaces the theme's link look with an underline and a fixed text color.
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#090909"));
                ds.bgColor = -1;
            }
        };

        // Offsets 11 to 27 and 32 to 46 are fixed character positions inside the terms_of_use
        // string, so they must match that text in every language. A string shorter than 46
        // characters makes setSpan throw IndexOutOfBoundsException.
        builder.setSpan(span1, 11, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new ClickableSpan()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(context, TermsWebViewActivity.class);
                intent.putExtra("data", Const.SERVER_BASE_DOMAIN + "pages/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.parseColor("#090909"));
                ds.bgColor = -1;
            }
        };

        builder.setSpan(span2, 32, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.titleText.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void checkEmail(String email)
    {
        sendRequest(ApiClient.getApiService().checkEmail(email));
    }

    /**
     * The password is added only when socialType is null, and the social keys only when it is
     * non-empty. An empty-string socialType therefore sends neither. phone is always an empty
     * string.
     */
    private void submitSignUp()
    {
        HashMap<String,Object> params = new HashMap<>();
        params.put("email", email);

        if (socialType == null)
        {
            params.put("password", password);
        }

        params.put("birth", birthDate);
        params.put("phone", "");

        //  SNS가입인 경우 SNS계정정보를 추가한다.
        if (StringUtils.isNotEmpty(socialType))
        {
            params.put("social", socialType);
            params.put("social_token", socialToken);
            params.put("social_secret", socialSecret);
        }

        sendRequest(ApiClient.getApiService().createUser(params));
    }

    /**
     * Rebuilds the day list for the selected year and month: birthSpinner holds the years,
     * genderSpinner the months and countrySpinner the days.
     */
    private void updateDayOptions()
    {
        int year = Integer.parseInt(binding.birthSpinner.getSelectedItem().toString());
        int month = Integer.parseInt(binding.genderSpinner.getSelectedItem().toString());

        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. Example: year 2020 with month "02" gives a
        // maximum of 29, so the list runs "01" to "29"; 2019 gives 28.
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        //  Day Spinner목록초기화
        List<String> items = new ArrayList<>();

        // Days and months are zero-padded to two digits, so the joined birth date keeps the fixed
        // "YYYY-MM-DD" layout.
        for (int i = 1; i <= maxDay; i++)
        {
            if (i < 10)
            {
                items.add("0" + Integer.toString(i));
            }
            else
            {
                items.add(Integer.toString(i));
            }
        }

        //  SpinnerAdapter Day Spinner적용
        SpinnerAdapter dayAdapter = new SpinnerAdapter(this, items);
        binding.countrySpinner.setAdapter(dayAdapter);
    }

    /**
     * Applies only to social sign-up. A provider email marks the email valid and hides its field,
     * and a 10-character birth date is kept and the date form hidden. The button layout is hidden
     * whenever socialType is set.
     */
    private void applySocialPrefill()
    {
        // 사용자로부터 가능한 소셜네트워크에 의한 정보설정을 처리한다.
        if (socialType != null)
        {
            if (StringUtils.isNotEmpty(email))
            {
                emailValid = true;
                binding.emailLayout.setVisibility(View.GONE);
                binding.footerText.setText(R.string.sns_sign_up);
            }

            // Length 10 is the only format check, matching the fixed substrings read when the age
            // is computed.
            if (StringUtils.isNotEmpty(birthDate) && birthDate.length() == 10)
            {
                birthDatePrefilled = true;
                binding.formLayout.setVisibility(View.GONE);
            }

            binding.buttonLayout.setVisibility(View.GONE);
        }
    }

    private void setupYearMonthSpinners()
    {
        //  Year Spinner목록생성
        List<String> years = new ArrayList<>();

        // Years run from 2020 down to 1930, 91 entries, so the first entry is 2020.
        for (int i = 2020; i >= 1930; i--)
        {
            years.add(Integer.toString(i));
        }

        //  SpinnerAdapter Year, Month Spinner적용, Year, Month항목선택에 따라 Day목록들을 설정한다.
        SpinnerAdapter yearAdapter = new SpinnerAdapter(this, years);
        binding.birthSpinner.setAdapter(yearAdapter);

        List<String> months = new ArrayList<>();

        for (int i = 1; i <= 12; i++)
        {
            if (i < 10)
            {
                months.add("0" + Integer.toString(i));
            }
            else
            {
                months.add(Integer.toString(i));
            }
        }

        SpinnerAdapter monthAdapter = new SpinnerAdapter(this, months);
        binding.genderSpinner.setAdapter(monthAdapter);

        // The day spinner has no items until one of these listeners calls updateDayOptions.
        // Changing either the year or the month rebuilds it.
        binding.birthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                updateDayOptions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });

        binding.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
            {
                updateDayOptions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
    }

    /*
        입력창들의 값변경에 의해 감지된 유효성에 대해 갱신한다.
        E-mail, Password입력창의 값갱신에 의해서는 즉시 유효성을 유도하고 그에 따라 유저가 입력한 값이 정당하지 않는 경우에 대해서 적당한 보장표시를 갱신하며 Termes체크가 되었거나 말거나에 대한
        변화에 따라서 Next단추를 올바르게 조종한다.
    */
    private void updateFieldValidity(String target)
    {
        // Reads both fields trimmed and refreshes only the flag named by target: "email",
        // "password" or "agree". Any other value changes no flag. The button is then recomputed
        // from the flags.
        String email = binding.emailEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString().trim();

        switch (target)
        {
            case "email":

                if (StringUtils.isValidEmail(email))
                {
                    emailValid = true;
                    binding.emailErrorText.setText("");
                }
                else
                {
                    emailValid = false;
                    binding.emailErrorText.setText(R.string.email_);
                }

                break;
            case "password":

                if (StringUtils.isValidPassword(password))
                {
                    passwordValid = true;
                    binding.passwordErrorText.setText("");
                }
                else
                {
                    passwordValid = false;
                    binding.passwordErrorText.setText(R.string.password_);
                }

                break;
            case "agree":

                termsAgreed = binding.termsCheckBox.isChecked();

                break;
        }

        // Email sign-up needs a valid email, a valid password and agreed terms; social sign-up
        // skips the password. Example: a social user with a provider email starts with emailValid
        // true, so ticking the terms box alone enables the button.
        if (socialType == null)
        {
            // 사용자로부터 E-Mail가입처리인 경우의 조작조종
            if (emailValid && passwordValid && termsAgreed)
            {
                //  Next단추의 불활성화를 풀어준다.
                binding.signUpButton.setEnabled(true);
            }
            else
            {
                binding.signUpButton.setEnabled(false);
            }
        }
        else
        {
            // 사용자로부터 SNS가입처리인 경우의 조작조종
            if (emailValid && termsAgreed)
            {
                //  Next단추의 불활성화를 풀어준다.
                binding.signUpButton.setEnabled(true);
            }
            else
            {
                binding.signUpButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onError(String method, retrofit2.Call call, ErrorDto error)
    {
        super.onError(method, call, error);
    }

    /*
    Listeners
     */

    public void onCloseClick(View target)
    {
        // Closes the form without sending anything.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //  SignUp하기 위해 필요한 정보들을 읽어들인다.
        email = getIntent().getStringExtra("email");
        birthDate = getIntent().getStringExtra("birth");
        socialType = getIntent().getStringExtra("social_type");
        socialToken = getIntent().getStringExtra("social_token");
        socialSecret = getIntent().getStringExtra("social_secret");
        Logger2.logVerbose("#email : " + email + " birth : " + birthDate + " social : " + socialType);

        // The binding is created after the extras are read but before setupListeners and
        // applySocialPrefill, because both touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sign_up);

        setupListeners();
        applySocialPrefill();
    }

    public void onNextClick(View target)
    {
        // A social sign-up with an email keeps the provider email; otherwise the trimmed field
        // text replaces it. Either value goes to the duplicate check.
        if (socialType != null && StringUtils.isNotEmpty(email))
        {
            //  SNS에 의한 SignUp인 경우에는 소셜네트워크에서 얻어진 E-mail을 그대로 사용한다.
        }
        else
        {
            //  Email에 의한 SignUp인 경우에는 입력창을 통해 입력된 E-mail을 사용한다.
            email = binding.emailEditText.getText().toString().trim();
        }

        checkEmail(email);
    }

    //  입력창들의 Focus변화에 대한 처리를 한다.
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Gaining focus draws the dark border; losing it restores the light border and revalidates
        // that field. For email the border is set on the edit text, for the password on its
        // surrounding layout.
        switch(v.getId())
        {
            case R.id.et_email:

                if(hasFocus)
                {
                    binding.emailEditText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_090909_radius_30);
                }
                else
                {
                    //  E_mail입력창에 표시된 글자들에 대한 유효성을 판정한다.
                    binding.emailEditText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
                    updateFieldValidity("email");
                }

                break;

            case R.id.et_pwd:

                if(hasFocus)
                {
                    binding.passwordLayout.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_090909_radius_30);
                }
                else
                {
                    //  Password입력창에 표시된 글자들에 대한 유효성을 판정한다.
                    binding.passwordLayout.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
                    updateFieldValidity("password");
                }

                break;
        }
    }

    public void onPwdVisibleClick(View target)
    {
        // A non-null transformation means the password is masked. Setting the selection to the end
        // of the text keeps the cursor after the last character when the display changes.
        if (binding.passwordEditText.getTransformationMethod() != null)
        {
            //  암호문자들로 되있다면 암호표시를 풀어 문자들을 보이게 한다.
            binding.closeImage.setBackgroundResource(R.drawable.icon_eye_on);
            binding.passwordEditText.setTransformationMethod(null);
            binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
        }
        else
        {
            //  암호문자들로 되있지 않다면 문자들에 대해 암호설정하여 보이지 않게 한다.
            binding.closeImage.setBackgroundResource(R.drawable.icon_eye_off);
            binding.passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
            binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
        }
    }

    @Override
    public void onSuccess(String method, retrofit2.Call call, Object response)
    {
        super.onSuccess(method, call, response);

        // The check_email branch is tested first; user creation results arrive under a method
        // ending in "users".
        if(method.endsWith("users/check_email"))
        {
            if (((CheckDto)response).isDuplicate())
            {
                //  이미 등록된 E-mail인 경우
                AlertDialogs.showAlert(context, getString(R.string.duplicate_email), null);
            }
            else
            {
                //  Year, Month, Day항목들이 선택된 상태에서 Age를 얻는다.
                String year = binding.birthSpinner.getSelectedItem().toString();         //  Year
                String month = binding.genderSpinner.getSelectedItem().toString();       //  Month
                String day = binding.countrySpinner.getSelectedItem().toString();        //  Day

                // Email sign-up takes the email, password and spinner date from the form. Social
                // sign-up replaces the email only when the field has text, and uses the spinners
                // only when no 10-character birth date was prefilled.
                if (socialType == null)
                {
                    //  E-mail로 SignUp하는 경우에는 입력창들에서 값을 얻어낸다.
                    email = binding.emailEditText.getText().toString().trim();
                    password = binding.passwordEditText.getText().toString().trim();
                    birthDate = year + "-" + month + "-" + day;
                }
                else
                {
                    //  E-mail정보가 없는 경우에는 사용자가 입력할수있게 한다.
                    String emailInput = binding.emailEditText.getText().toString();

                    //  사용자가 E-mail을 입력하지 않았을때는 E-mail입력창에 문자가 포함되지 않으므로 문자가 입력되여있는 경우에만 갱신한다.
                    if (emailInput.length() > 0)
                        email = emailInput;

                    //  생일정보가 없는 경우에는 사용자가 입력하게 한다.
                    if (!birthDatePrefilled)
                        birthDate = year + "-" + month + "-" + day;
                }

                // Reads the year, month and day from fixed positions of "YYYY-MM-DD". Example:
                // "1990-07-15" gives 1990, 7 and 15, which DateUtils.getAge turns into an age.
                age = DateUtils.getAge(Integer.parseInt(birthDate.substring(0, 4)), Integer.parseInt(birthDate.substring(5, 7)), Integer.parseInt(birthDate.substring(8, 10)));

                // Ages of 15 and above continue to account creation; younger users go to
                // SignUpImpossibleActivity and no account is created.
                if (age >= 15)
                {
                    //  Age가 15살 이상인 경우 가입절차를 진행한다.
                    submitSignUp();
                }
                else
                {
                    //  Age가 15살이 안되는 경우 가입이 진행될수 없다는것을 알린다.
                    Intent intent = new Intent(context, SignUpImpossibleActivity.class);
                    startActivity(intent);
                }
            }
        }
        else if (method.endsWith("users"))
        {
            //  사용자가 새롭게 등록된 후 돌아오는 정보를 보관한다.
            UserDto user = (UserDto)response;
            // Stores the new user's id, code, nickname and token before the next screen runs.
            PreferenceUtil.setUserId(context, user.getId());
            PreferenceUtil.setUserCode(context, user.getCode());
            PreferenceUtil.setNickname(context, user.getNickname());
            PreferenceUtil.setToken(context, user.getToken());

            GlobalApplication.setCurrentUser(user);

            BlaLauncher.registerPushToken(context);

            // Uses the age computed in the check_email step of this same screen.
            UserRegistrar.registerUser(user.getCode(), age);

            //  사용자가 입력할 유효한 Category들이나 사용자 성별정보를 입력하는 Activity를 가동시킨다.
            Intent intent = new Intent(context, AddInputActivity.class);
            // AddInputActivity then collects the nickname, gender and categories.
            startActivity(intent);
        }
    }
}
