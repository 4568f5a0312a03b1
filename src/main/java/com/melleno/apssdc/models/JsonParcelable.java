/*
 * Lets a model cross a Parcel as one JSON string. writeToParcel writes the Gson form of the whole
 * object, and each subclass's CREATOR, made by creator, reads that string back into its own class.
 * Subclasses need no parcel code of their own.
 */
package com.melleno.apssdc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * A model that travels in Bundles as its JSON.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toJson(this) uses the runtime class, so fields declared in subclasses are written too.
        dest.writeString(new Gson().toJson(this));
    }

    static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance creates an array of the real class, so the cast to T[] holds
                // at runtime.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
