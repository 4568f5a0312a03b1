// Stands in for a third-party OTP entry view that no served repository provides: one field of six
// digits whose getOTP() returns the digits typed.
package otpview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpEntryView extends EditText {

    public OtpEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getOTP() {
        return getText().toString();
    }
}
