/*
 * Lists the volunteers passed in the "volunteers_list" extra and logs in as the one tapped. Before
 * display, each volunteer gets a masked copy of its uid in a separate field while the real uid is
 * kept. A tap serializes that volunteer with Gson into the session, then opens HomeActivity and
 * clears the task. Up and Back both just finish, with pop animations only on Back.
 */
package com.melleno.apssdc.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melleno.apssdc.R;
import com.melleno.apssdc.adapters.VolunteersAdapter;
import com.melleno.apssdc.databinding.ActivityVolunteersListBinding;
import com.melleno.apssdc.helper.UserSessionHelper;
import com.melleno.apssdc.models.Volunteer;
import com.melleno.apssdc.viewModel.VolunteersListViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

public class VolunteersListActivity extends AppCompatActivity implements VolunteersAdapter.VolunteersClickListener {
    ActivityVolunteersListBinding binding;
    /**
     * Kept so a click position can be mapped back to the same Volunteer the adapter shows.
     */
    ArrayList<Volunteer> volunteerlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVolunteersListBinding.inflate(getLayoutInflater());
        VolunteersListViewModel viewModel = new ViewModelProvider(this).get(VolunteersListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.getViewModel().binding = binding;

        setSupportActionBar(binding.toolbarPlain);

        binding.getViewModel().activityTitle.postValue("Volunteers");

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The extras and the list must be present; the masking loop walks every entry.
        volunteerlist = getIntent().getExtras().getParcelableArrayList("volunteers_list");
        for (Volunteer volunteer : volunteerlist) {
            // Only the separate hide field is masked, so the real uid is kept for the session
            // saved on click.
            volunteer.setVolunteer_hideId(aadharHide(volunteer.getVolunteerUid()));
        }
        VolunteersAdapter adapter = new VolunteersAdapter(volunteerlist);
        binding.volunteerRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setVolunteersClickListener(this);
    }

    @Override
    public void volunteersItemClick(int position) {
        Gson gson = new Gson();
        // The whole Volunteer, masked field included, is stored as JSON in the session.
        String volunteer = gson.toJson(volunteerlist.get(position));
        UserSessionHelper.getInstance(this).createVolunteerSession(volunteer);
        Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, HomeActivity.class));
        // Clearing the task means Back from home does not return to login screens.
        finishAffinity();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    // Masks the first 8 non-whitespace characters of the id
    public static String aadharHide(String aadharId) {
        // For example, "1234 5678 9012" becomes "**** **** 9012": the space is skipped and the
        // loop stops after eight digits. An id shorter than eight characters is masked entirely.
        char[] chars = aadharId.toCharArray();
        int i = 0;
        for (int index = 0; index < chars.length; index++) {
            // After eight characters are masked the loop breaks, leaving the rest unchanged.
            if (i < 8) {
                if (!Character.isWhitespace(chars[index])) {
                    chars[index] = '*';
                    i++;
                }
            } else
                break;
        }
        return new String(chars);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        int itemID = item.getItemId();
        if (itemID == android.R.id.home) {
            // Up finishes without the pop animation that Back applies.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }
}
