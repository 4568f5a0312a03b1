/*
 * Backs the personal-details step of the form. A date picker sets the date of birth and computes
 * the age with getAge, and it refuses any date that makes the age above 35. nextClick runs a fixed
 * chain of field checks in order, shows a toast for the first one that fails and raises
 * OPEN_EDUCATIONAL_DETAILS only when all pass. The binding must be assigned before any of these
 * methods run.
 */
package com.melleno.apssdc.viewModel;

import android.app.Application;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.melleno.apssdc.databinding.FragmentUserDetailsBinding;
import com.melleno.apssdc.helper.Constants;

import java.util.Calendar;
import java.util.regex.Pattern;

public class UserDetailsViewModel extends BaseViewModel {

    public FragmentUserDetailsBinding binding;
    /**
     * Package-private values stored by dob. No method in this class reads them.
     */
    String otp, aadharDob;

    public UserDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies both arguments into the fields and does nothing more.
     */
    public void dob(String aadharDob, String otp) {
        this.aadharDob = aadharDob;
        this.otp = otp;
    }

    /**
     * The dialog starts at today and cannot go past now, so a future date, and with it a negative
     * age, cannot be chosen.
     */
    public void datePickerClick() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        Calendar selectedCalendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(binding.txtDate.getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        int age = getAge(year, monthOfYear, dayOfMonth);
                        // Dates giving more than 35 years leave both the date and the age fields
                        // as they were. Younger ages, even under 15, are accepted here and are
                        // only rejected later by nextClick.
                        if (age > 35) {
                            Toast.makeText(getApplication(), "People with age greater than 35 are not eligible for this form", Toast.LENGTH_LONG).show();
                        } else {
                            selectedCalendar.set(year, monthOfYear, dayOfMonth);
                            // Month is zero-based from the picker, so the 1 added gives calendar
                            // months. For example, a date of 7 January 2000 is shown as
                            // "7-1-2000".
                            String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                            binding.txtDate.setText(date);
                            binding.age.setText(String.valueOf(age));
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    private boolean validateEmailWithRegex(String emailAddress) {
        String regexPattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        return Pattern.compile(regexPattern)
                .matcher(emailAddress)
                .matches();
    }

    /**
     * Returns whole years since the given date, with month zero-based. One is taken off when
     * today's month and day come before the birth date's, e.g. today on 10 April and a birthday
     * on 30 April gives the year difference minus one.
     */
    public int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public void nextClick() {
        // Parsed before any check, so the age field must already hold an integer. The fragment
        // fills it, and an accepted picker date refills it.
        int age = Integer.parseInt(binding.age.getText().toString());
        // The checks run in this order, and only the first failing one shows a toast. The Aadhaar
        // number must be exactly 12 characters long.
        if (binding.aadharNumber.getText().toString().isEmpty() || binding.aadharNumber.getText().toString().length() != 12) {
            Toast.makeText(getApplication(), "Please enter valide aadhar number", Toast.LENGTH_SHORT).show();
        } else if (binding.fullName.getText().toString().isEmpty()) {
            Toast.makeText(getApplication(), "Please enter full name", Toast.LENGTH_SHORT).show();
        } else if (binding.fatherName.getText().toString().isEmpty()) {
            Toast.makeText(getApplication(), "Please enter father/guardian", Toast.LENGTH_SHORT).show();
        } else if (!isValidPhoneNumber(binding.mobileNumber.getText().toString())) {
            Toast.makeText(getApplication(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
        } else if (binding.phDisabled.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(getApplication(), "Please Select Differently Abled", Toast.LENGTH_SHORT).show();
        } else if (!binding.emailId.getText().toString().isEmpty() && !validateEmailWithRegex(binding.emailId.getText().toString())) {
            Toast.makeText(getApplication(), "Please enter valid mail id", Toast.LENGTH_SHORT).show();
        } else if (binding.txtDate.getText().toString().isEmpty()) {
            Toast.makeText(getApplication(), "Please select DOB", Toast.LENGTH_SHORT).show();
        } else if (age < 15 || age > 35) {
            Toast.makeText(getApplication(), "Age should be between 15 to 35", Toast.LENGTH_SHORT).show();
        } else {
            observerEvents.setValue(Constants.ObserverEvents.OPEN_EDUCATIONAL_DETAILS);
        }

    }

    public void getAadharDetails() {

    }

    /**
     * Requires at least ten characters, all digits, with a first digit from 6 to 9. For example,
     * "9876543210" passes, "5876543210" fails on the first digit, and "987654321" fails on length.
     */
    private boolean isValidPhoneNumber(final String phoneNumber) {
        if (phoneNumber.trim().equals("") || phoneNumber.length() < 10) {
            return false;
        } else {
            return Pattern.matches("^[6-9][0-9]*$", phoneNumber);
        }
    }
}
