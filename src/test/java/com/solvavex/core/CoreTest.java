package com.solvavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.CountryList;
import com.solvavex.core.api.models.EncryptModel;
import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.database.CountryInfoDao;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidkeystore.AndroidKeyStoreProvider;
import retrofit2.Response;

/** The core library as the app joins it: network stack, the encrypted token, the country cache. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    static {
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    @Test
    public void apiCallCarriesTheAppHeaders() throws Exception {
        AtomicReference<Headers> seen = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/countries/", exchange -> {
            seen.set(exchange.getRequestHeaders());
            byte[] body = "{\"status\":\"SUCCESS\",\"data\":{\"countries\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("dhowber.api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
            preferences.saveApplicationType("CARR");
            preferences.saveUserAccessToken("access-1");
            preferences.setAccessTokenAvailable(true);

            AtomicReference<Response<CountryList>> answer = new AtomicReference<>();
            APIManager.getInstance().getAPI().getCountryList(new DhowberCallback<CountryList>() {
                @Override
                protected void onFailure(DhowberError dhowberError) {
                    throw new AssertionError(dhowberError.getErrorDetails().getMessage());
                }

                @Override
                protected void onSuccess(Response<CountryList> response) {
                    answer.set(response);
                }
            });
            long end = System.currentTimeMillis() + 10_000;
            while (answer.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull(answer.get());
            assertEquals("Bearer access-1", seen.get().getFirst("Authorization"));
            assertEquals("en", seen.get().getFirst("Language-preference"));
            assertEquals("CARR", seen.get().getFirst("App-type"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void accessTokenIsStoredEncrypted() {
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveUserAccessToken("secret-token");

        List<EncryptModel> stored = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).encryptDao().getAll();
        assertEquals(1, stored.size());
        assertFalse(new String(stored.get(0).getEncrypt(), StandardCharsets.UTF_8).contains("secret-token"));
        assertEquals("secret-token", preferences.getUserAccessToken());
    }

    @Test
    public void countriesAreCachedByType() {
        CountryInfoDao dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).countryDao();
        int before = dao.countWeatherInfos();
        dao.insertAll(Arrays.asList(country("UAE", "countries"), country("India", "other_countries")));

        assertEquals(before + 2, dao.countWeatherInfos());
        List<Country> top = dao.getCountry("countries");
        assertEquals("UAE", top.get(top.size() - 1).getName());
        assertEquals("India", dao.findByName("other_countries").getName());
    }

    private static Country country(String name, String type) {
        Country country = new Country();
        country.setName(name);
        country.setCountryType(type);
        return country;
    }
}
