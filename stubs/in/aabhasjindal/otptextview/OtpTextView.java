/*
 * Stand-in for the OtpTextView of the library in.aabhasjindal:otptextview, which no registry here
 * serves: a plain text field holding the OTP, with only the members that the app calls.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getOTP() {
        return getText().toString();
    }

    public void setOTP(String otp) {
        setText(otp);
    }
}
