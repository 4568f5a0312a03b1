/*
 * Checks that SplashActivityViewModel.getAppVersion posts the backend's appVersion to
 * observerAppVersion, and posts null once apssdc.api.url points at an unreachable port. Each call
 * is followed by Backend.await on the LiveData value.
 */
package com.melleno.apssdc.viewModel;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.melleno.apssdc.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityViewModelTest {

    @Test
    public void getAppVersionPostsTheBackendsVersionOrNullWhenUnreachable() throws Exception {
        Backend.start();
        SplashActivityViewModel viewModel = new SplashActivityViewModel(RuntimeEnvironment.getApplication());
        viewModel.getAppVersion();
        Backend.await(() -> viewModel.observerAppVersion.getValue() != null);
        // The value is compared through Gson serialization, so the field names and their order
        // both matter here.
        assertEquals("{\"versionCode\":1,\"versionName\":\"1.0\"}", new Gson().toJson(viewModel.observerAppVersion.getValue()));

        // The finally block puts this value back so that later code reading the property still
        // reaches the backend.
        String url = System.getProperty("apssdc.api.url");
        try {
            // nothing listens on port 1
            System.setProperty("apssdc.api.url", "http://localhost:1/");
            // The same view model still holds the non-null version from the first call, so waiting
            // for null shows that the failed request posted null.
            viewModel.getAppVersion();
            Backend.await(() -> viewModel.observerAppVersion.getValue() == null);
        } finally {
            System.setProperty("apssdc.api.url", url);
        }
    }
}
