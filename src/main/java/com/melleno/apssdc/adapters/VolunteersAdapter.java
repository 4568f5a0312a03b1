/*
 * Feeds a list of volunteers into a RecyclerView, inflating one volunteer_item row per holder and
 * filling its two text views on bind. Each holder installs a row click handler that forwards the
 * row's current adapter position to the listener given to setVolunteersClickListener. That
 * listener must be set before any row can be tapped.
 */
package com.melleno.apssdc.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melleno.apssdc.R;
import com.melleno.apssdc.models.Volunteer;

import java.util.ArrayList;

/**
 * Shows each volunteer's name and masked id, and reports the tapped position to the listener.
 */
public class VolunteersAdapter extends RecyclerView.Adapter<VolunteersAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller's later edits to the list show up once the adapter is
     * notified.
     */
    private final ArrayList<Volunteer> volunteers;
    private VolunteersClickListener volunteersClickListener;

    public interface VolunteersClickListener {
        void volunteersItemClick(int position);
    }

    public VolunteersAdapter(ArrayList<Volunteer> volunteers) {
        this.volunteers = volunteers;
    }

    public void setVolunteersClickListener(VolunteersClickListener volunteersClickListener) {
        this.volunteersClickListener = volunteersClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.volunteer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Volunteer volunteer = volunteers.get(position);
        holder.volunteerName.setText(volunteer.getVolunteerName());
        holder.volunteerId.setText(volunteer.getVolunteer_hideId());
    }

    @Override
    public int getItemCount() {
        return volunteers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView volunteerName;
        final TextView volunteerId;

        ViewHolder(View itemView) {
            super(itemView);
            volunteerName = itemView.findViewById(R.id.volunteerName);
            volunteerId = itemView.findViewById(R.id.volunteerId);
            // The position is read at click time, not when the holder is created, so a recycled
            // holder reports the row it currently shows.
            itemView.setOnClickListener(view -> volunteersClickListener.volunteersItemClick(getAdapterPosition()));
        }
    }
}
