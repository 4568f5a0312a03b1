/*
 * Handles sign-in for the kinds of user chosen in a spinner: Aadhaar OTP for Self, Sachivalayam
 * code for GSWS, and user name and password for DSDO and Coordinators. The spinner sets type and
 * shows the matching input layout. The ViewModel's OPEN_OTP_SCREEN event runs
 * validateViewModelEvents, which checks the input for that type and sends the request through the
 * ViewModel. Each reply arrives on its own LiveData: a department login is saved in the session
 * before HomeActivity starts, a volunteer list opens VolunteersListActivity, and an Aadhaar OTP
 * reply opens OtpFragment.
 */
package com.melleno.apssdc.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.databinding.FragmentLoginBinding;
import com.melleno.apssdc.helper.Constants;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.AadharOTP;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.view.activities.HomeActivity;
import com.melleno.apssdc.view.activities.VolunteersListActivity;
import com.melleno.apssdc.viewModel.LoginViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LoginFragment extends Fragment {
    FragmentLoginBinding binding;
    /**
     * The login kind. It must be set before OPEN_OTP_SCREEN is handled, either by the spinner or
     * by a Home screenType.
     */
    String type = null;
    /**
     * One object carries the whole OTP round trip: the request fills in the Aadhaar number and
     * eKYC flag, the reply adds the transaction id, and the object then goes to OtpFragment.
     */
    AadharOTP aadharOTP = new AadharOTP();

    /**
     * Read once in onViewCreated, so it must be set on the instance before the view is created;
     * null leaves the spinner's visibility as the layout has it.
     */
    public String screenType;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater,container,false);
        // Scoped to the fragment so it outlives the view; it is given the binding so it can reach
        // the views.
        binding.setViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
        binding.getViewModel().binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(screenType!=null){
            // Home hides the spinner and its label and shows only the Aadhaar layout, with type
            // fixed to Self; any other value shows the spinner.
            if(screenType.equalsIgnoreCase("Home")){
                type = "Self";
                binding.spnLogin.setVisibility(View.GONE);
                binding.txtType.setVisibility(View.GONE);
                binding.layoutAadhar.setVisibility(View.VISIBLE);
            }else{
                binding.spnLogin.setVisibility(View.VISIBLE);
            }
        }


        binding.getViewModel().observerEvents.observe(getViewLifecycleOwner(), observerEvents ->{
           if(observerEvents!=null){
               // Acted on only while resumed; an event seen in another state is not handed over
               // again later.
               if(getLifecycle().getCurrentState()== Lifecycle.State.RESUMED)
               {
                   validateViewModelEvents(observerEvents);
               }
           }
        });

        binding.getViewModel().observerDSDO.observe(getViewLifecycleOwner(), dsdo ->{
            binding.progressLay.progress.setVisibility(View.GONE);
            // A null result ends in the failure toast. Replies are taken in any started state, so
            // one that comes while the app was in the background is kept; onDestroyView gives the
            // next view new LiveData, so no reply is handed over twice.
            if(dsdo!=null)
            {
                // The login reply is stored as Gson JSON through UserSessionHelper's department
                // session.
                String json = new Gson().toJson(dsdo);
                UserSessionHelper.getInstance(requireActivity()).createDeptSession(json);
                Toast.makeText(getActivity(), "Login Successfully", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(requireActivity(), HomeActivity.class));
                // finishAffinity closes this activity and those below it in the task, so back from
                // HomeActivity does not return to the login screen.
                requireActivity().finishAffinity();
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            }else{
                Toast.makeText(getActivity(), "Something Went Wrong try after some time", Toast.LENGTH_SHORT).show();
            }
        });


        binding.getViewModel().observerVolunteer.observe(getViewLifecycleOwner(), arrayList -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            if(arrayList!=null)
            {
                Bundle bundle = new Bundle();
                // The list goes under volunteers_list as parcelables, which VolunteersListActivity
                // receives through the intent extras.
                bundle.putParcelableArrayList("volunteers_list",arrayList);

                Intent intent = new Intent(requireActivity(), VolunteersListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.enter,R.anim.exit);
            }else{
                Toast.makeText(getActivity(), "Something Went Wrong try after some time", Toast.LENGTH_SHORT).show();
            }
        });
        binding.getViewModel().observerAadharOtp.observe(getViewLifecycleOwner(), adhaarResponse -> {
            binding.progressLay.progress.setVisibility(View.GONE);
            // Only status 200 goes on to OTP entry. Status 500 shows the message from the reply's
            // data, and a null reply or any other status shows the generic toast.
            if (adhaarResponse != null && adhaarResponse.getStatusCodeValue() == 200) {
                aadharOTP.setTxnId(adhaarResponse.getData().getTxn());
                Bundle bundle = new Bundle();
                bundle.putParcelable("aadhar", aadharOTP);
                Fragment fragment = new OtpFragment();
                fragment.setArguments(bundle);
                // OtpFragment replaces this one in loginContainer and is on the back stack, so
                // back returns to the login form.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.loginContainer, fragment).addToBackStack(null).commit();
            } else if(adhaarResponse!=null&& adhaarResponse.getStatusCodeValue()==500) {
                Toast.makeText(getActivity(), adhaarResponse.getData().getMessage(), Toast.LENGTH_SHORT).show();
            } else{
                Toast.makeText(getActivity(), "Aadhar Service Not Responding try after some time", Toast.LENGTH_SHORT).show();
            }
        });

        binding.spnLogin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The entry text becomes type and later the switch key. The checks here ignore
                // case but the switch does not, so an entry such as self shows the Aadhaar layout
                // and then falls to default on Next.
                String selecteditem = String.valueOf(binding.spnLogin.getSelectedItem());
                 type = selecteditem;
                if (selecteditem.equalsIgnoreCase("Self")) {
                    binding.layoutAadhar.setVisibility(View.VISIBLE);
                    binding.layoutUserName.setVisibility(View.GONE);
                    binding.layoutGsws.setVisibility(View.GONE);
                } else if(selecteditem.equalsIgnoreCase("GSWS")) {
                    binding.layoutGsws.setVisibility(View.VISIBLE);
                    binding.layoutAadhar.setVisibility(View.GONE);
                    binding.layoutUserName.setVisibility(View.GONE);
                }else if(selecteditem.equalsIgnoreCase("DSDO")||selecteditem.equalsIgnoreCase("Coordinators")){
                    binding.layoutGsws.setVisibility(View.GONE);
                    binding.layoutAadhar.setVisibility(View.GONE);
                    binding.layoutUserName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.showPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compared with the shared PasswordTransformationMethod instance. Masked text is
                // shown and the icon switches to hide; otherwise the text is masked again.
                if (binding.password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    binding.showPassBtn.setImageResource(R.drawable.ic_pass_hide);

                    //Show Password
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.showPassBtn.setImageResource(R.drawable.ic_eye_show);

                    //Hide Password
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }



    private void validateViewModelEvents(Constants.ObserverEvents observerEvents) {
       if(observerEvents == Constants.ObserverEvents.OPEN_OTP_SCREEN){
           // Progress is shown before the input is checked; every branch that sends no request
           // hides it again.
           binding.progressLay.progress.setVisibility(View.VISIBLE);
           // type must be non-null here, because a switch on a null String throws
           // NullPointerException. Values that match no case fall to default, which only hides the
           // progress again, as each branch that sends no request does.
           switch (type){
               case "GSWS":
                   if (!binding.sachivalayamCode.getText().toString().isEmpty()) {
                       JsonObject json = new JsonObject();
                       // The catch only logs, and gswsLogin is called either way.
                       try{
                           json.addProperty("sachivalayamCode",binding.sachivalayamCode.getText().toString());
                           json.addProperty("type","GSWS");

                       }catch (Exception e){
                           e.printStackTrace();
                       }
                       binding.getViewModel().gswsLogin(json);
                   } else {
                       binding.progressLay.progress.setVisibility(View.GONE);
                       Toast.makeText(getActivity(), "Please Enter Sachivalayam Code", Toast.LENGTH_SHORT).show();
                   }
                   break;
               case "DSDO":
                   if (!binding.userName.getText().toString().isEmpty() && !binding.password.getText().toString().isEmpty()) {
                       DSDO dsdo = new DSDO();
                       dsdo.setType("DSDO");
                       dsdo.setUserName(binding.userName.getText().toString());
                       dsdo.setPassword(binding.password.getText().toString());
                       binding.getViewModel().login(dsdo);
                   } else {
                       binding.progressLay.progress.setVisibility(View.GONE);
                       Toast.makeText(getActivity(), "Please Enter UserName and Password", Toast.LENGTH_SHORT).show();
                   }
                   break;
               case "Coordinators":
                   if (!binding.userName.getText().toString().isEmpty() && !binding.password.getText().toString().isEmpty()) {
                       DSDO dsdo = new DSDO();
                       // The type sent is Coordinator, singular, while the spinner entry is
                       // Coordinators.
                       dsdo.setType("Coordinator");
                       dsdo.setUserName(binding.userName.getText().toString());
                       dsdo.setPassword(binding.password.getText().toString());
                       binding.getViewModel().login(dsdo);
                   } else {
                       binding.progressLay.progress.setVisibility(View.GONE);
                       Toast.makeText(getActivity(), "Please Enter UserName and Password", Toast.LENGTH_SHORT).show();
                   }
                   break;
               case "Self":
                   if (!binding.aadharNumber.getText().toString().isEmpty() ) {
                       // eKYC is requested and the Aadhaar number goes in uuId; the OTP reply
                       // observer adds the transaction id to this same object.
                       aadharOTP.setEkyc(true);
                       aadharOTP.setUuId(binding.aadharNumber.getText().toString());
                       binding.getViewModel().getAadharOtp(aadharOTP);
                   } else {
                       binding.progressLay.progress.setVisibility(View.GONE);
                       Toast.makeText(getActivity(), "Please Enter Aadhar Number", Toast.LENGTH_SHORT).show();
                   }
                   break;
               default:
                   binding.progressLay.progress.setVisibility(View.GONE);
           }

       }
   }

    /**
     * The ViewModel outlives the view: it lets go of the binding, and it gets new reply LiveData,
     * so the next view is not handed a reply already acted on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginViewModel viewModel = binding.getViewModel();
        viewModel.binding = null;
        viewModel.observerDSDO = new MutableLiveData<>();
        viewModel.observerVolunteer = new MutableLiveData<>();
        viewModel.observerAadharOtp = new MutableLiveData<>();
    }
}
