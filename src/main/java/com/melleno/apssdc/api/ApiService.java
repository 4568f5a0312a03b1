/*
 * Declares the Retrofit calls for the registration backend: location lookups, education lookups,
 * courses and training centres, Aadhaar OTP, logins, registration and the app version check. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates the service.
 * Each method returns a Call that does nothing until it is executed or enqueued.
 */
package com.melleno.apssdc.api;

import com.google.gson.JsonObject;
import com.melleno.apssdc.models.AadharDetails;
import com.melleno.apssdc.models.AadharOTP;
import com.melleno.apssdc.models.AadharOtpResponse;
import com.melleno.apssdc.models.AppVersionDTO;
import com.melleno.apssdc.models.Branch;
import com.melleno.apssdc.models.CandidateRegister;
import com.melleno.apssdc.models.Constituency;
import com.melleno.apssdc.models.Courses;
import com.melleno.apssdc.models.DSDO;
import com.melleno.apssdc.models.District;
import com.melleno.apssdc.models.Mandals;
import com.melleno.apssdc.models.Qualification;
import com.melleno.apssdc.models.Specialisation;
import com.melleno.apssdc.models.TrainingCoursesModel;
import com.melleno.apssdc.models.UserDetails;
import com.melleno.apssdc.models.Village;
import com.melleno.apssdc.models.Volunteer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("districts")
    Call<List<District>> getDistricts();

    /**
     * The location lookups cascade: constituencies need a district code, mandals add the assembly
     * code, and villages add the mandal code.
     */
    @GET("constituencies")
    Call<List<Constituency>> getConstituency(@Query("districtCode") String distId);

    @GET("mandals")
    Call<List<Mandals>> getMandals(@Query("districtCode") String districtId, @Query("assemblyCode") String constituencyId);

    @GET("villages")
    Call<List<Village>> getVillages(@Query("districtCode") String districtId, @Query("assemblyCode") String constituencyId, @Query("mandalCode") String mandalId);

    @GET("qualifications")
    Call<List<Qualification>> getQualificationList();

    /**
     * Branches are keyed by the qualification level, and specialisations need both the
     * qualification and the branch code.
     */
    @GET("branches")
    Call<List<Branch>> getBranchList(@Query("levelCode") Integer qualID);

    @GET("specialisations")
    Call<List<Specialisation>> getSpecialisationList(@Query("qualificationCode") Integer qualID, @Query("branchCode") Integer branchId);

    @GET("courses")
    Call<List<Courses>> getCourses();

    @GET("trainingCenters")
    Call<List<TrainingCoursesModel>> getTrainingCentersList(@Query("courseCode") Integer courseCode);

    @POST("register")
    Call<UserDetails> register(@Body CandidateRegister candidateRegister);

    /**
     * generateAadharOtp and verifyAadharOtp post the same AadharOTP body type; the first answers
     * with an AadharOtpResponse, the second with AadharDetails.
     */
    @POST("aadhaar/otp")
    Call<AadharOtpResponse> generateAadharOtp(@Body AadharOTP aadharOTP);

    @POST("aadhaar/verify")
    Call<AadharDetails> verifyAadharOtp(@Body AadharOTP aadharOTP);

    @POST("departmentLogin")
    Call<DSDO> getDepartmentLogin(@Body DSDO dsdo);

    /**
     * Volunteer login posts a raw JsonObject and returns an ArrayList of Volunteer, the type
     * VolunteersAdapter takes.
     */
    @POST("volunteerLogin")
    Call<ArrayList<Volunteer>> volunteerLogin(@Body JsonObject data);

    @GET("appVersion")
    Call<AppVersionDTO> getAppVersion();
}
