/*
 * Checks the core library as the app's tests use it: stored preferences turned into request
 * headers on an API call, the access token's encrypted storage, the country table's queries, and
 * the password rule codes. Each test runs on AppTestBase's shared server, and waitFor runs the
 * main looper until an asynchronous callback has filled its AtomicReference.
 */
package com.solvavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.CountryList;
import com.solvavex.core.api.models.EncryptModel;
import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.database.CountryInfoDao;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.sun.net.httpserver.Headers;
import com.zalvavo.carrier.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** The core library as the app joins it: network stack, the encrypted token, the country cache. */
public class CoreTest extends AppTestBase {

    @Test
    public void apiCallCarriesTheAppHeaders() {
        // The three values written here are what the header assertions below compare against.
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveApplicationType("CARR");
        preferences.saveUserAccessToken("access-1");
        preferences.setAccessTokenAvailable(true);

        AtomicReference<Response<CountryList>> answer = new AtomicReference<>();
        APIManager.getInstance().getAPI().getCountryList(new DhowberCallback<CountryList>() {
            @Override
            protected void onFailure(DhowberError dhowberError) {
                // An error answer becomes an AssertionError carrying the server's message, so the
                // test fails at once instead of waiting out the 30 seconds.
                throw new AssertionError(dhowberError.getErrorDetails().getMessage());
            }

            @Override
            protected void onSuccess(Response<CountryList> response) {
                answer.set(response);
            }
        });
        // The callback is delivered on the main looper, which nothing runs unless waitFor idles
        // it.
        waitFor(() -> answer.get() != null);

        assertNotNull(answer.get().body().getData().getTopCountries());
        // The server's record of the most recent request, which here is the country list call.
        Headers seen = server.lastRequestHeaders();
        assertEquals("Bearer access-1", seen.getFirst("Authorization"));
        assertEquals("en", seen.getFirst("Language-preference"));
        assertEquals("CARR", seen.getFirst("App-type"));
    }

    @Test
    public void accessTokenIsStoredEncrypted() {
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveUserAccessToken("secret-token");

        List<EncryptModel> stored = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).encryptDao().getAll();
        // Exactly one row is expected in the encrypt table after the save.
        assertEquals(1, stored.size());
        // The stored bytes, read as UTF-8, must not contain the plain token, while the preference
        // manager still returns it.
        assertFalse(new String(stored.get(0).getEncrypt(), StandardCharsets.UTF_8).contains("secret-token"));
        assertEquals("secret-token", preferences.getUserAccessToken());
    }

    @Test
    public void countriesAreCachedByType() {
        AppDatabase database = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Clearing first makes the count of 2 cover only the two rows inserted here.
        database.clearAllTables();
        CountryInfoDao dao = database.countryDao();
        dao.insertAll(Arrays.asList(country("UAE", "countries"), country("India", "other_countries")));

        assertEquals(2, dao.countWeatherInfos());
        assertEquals("UAE", dao.getCountry("countries").get(0).getName());
        // findByName is given a type string here, and the assertion expects India, the row saved
        // with that type.
        assertEquals("India", dao.findByName("other_countries").getName());
        // The database stays open for the whole run: the app's tests must not find these countries.
        database.clearAllTables();
    }

    private static Country country(String name, String type) {
        Country country = new Country();
        country.setName(name);
        country.setCountryType(type);
        return country;
    }

    @Test
    public void passwordsNeedEightCharactersWithAnUpperAndALowerCaseLetterAndANumber() {
        // Return codes: 1 for "Boat202", which has seven characters; 2 when an upper case letter,
        // a lower case letter or a digit is missing; 0 when all rules hold.
        assertEquals(1, Utils.isPasswordValid("Boat202"));
        assertEquals(2, Utils.isPasswordValid("boat2024"));
        assertEquals(2, Utils.isPasswordValid("BOAT2024"));
        assertEquals(2, Utils.isPasswordValid("BoatBoat"));
        assertEquals(0, Utils.isPasswordValid("Boat2024"));
    }
}
