/*
 * Registers the authentication and user-settings handlers of the stub server on the given
 * StubServer, each one reading the JSON body and changing the records of the shared in-memory
 * Store in place, and failing by throwing ApiError through bad, notFound or forbidden. Sign-up
 * takes two calls in order: /auth/leads/ stores a lead with a code from sendCode,
 * /auth/resend-otp/ can replace that code, and /auth/signup/ checks it, creates the account and
 * user, marks the lead with user_id so it cannot be reused, and answers with session's tokens.
 * Other codes (reset_code, email_code, phone_change, numbers' code) are likewise stored on the
 * record by a first call and compared by a later one. Per-user routes compare the path's id with
 * the signed-in user through ownUser or sameAccountUser.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.a;
import static stubserver.Store.b;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.now;
import static stubserver.Store.o;
import static stubserver.Store.s;
import static stubserver.StubServer.*;

/** Sign-up, sign-in, codes, tokens and the user's own settings; also countries and server time. */
final class AuthApi {

    private AuthApi() {
    }

    static void routes(final StubServer s) {
        final Store db = s.store;
        s.route("POST", "/auth/leads/", PUBLIC, r -> lead(s, r));
        s.route("POST", "/auth/resend-otp/", PUBLIC, r -> {
            JsonObject lead = db.get("leads", i(r.body, "lead_id"));
            if (lead == null) throw notFound("Sign-up request");
            if (has(lead, "user_id")) throw bad(INVALID, "This sign-up is already complete.");
            String phone = has(r.body, "unique_identifier") ? s(r.body, "unique_identifier") : s(lead, "phone_number");
            if (!validPhone(phone)) throw bad(INVALID_MOBILE, "Enter a valid mobile number.");
            lead.addProperty("phone_number", phone);
            lead.addProperty("otp", s.sendCode("Sign-up", phone));
            return message("A new verification code was sent to " + phone + ".");
        });
        s.route("POST", "/auth/signup/", PUBLIC, r -> signUp(s, r));
        s.route("POST", "/auth/login/", PUBLIC, r -> {
            JsonObject u = userByIdentifier(db, s(r.body, "unique_identifier"));
            if (u == null || !carrierUser(db, u, s(r.body, "user_type"))) throw new ApiError(404, USER_NOT_FOUND, "User does not exist.");
            if (!has(u, "password") || !s(u, "password").equals(s(r.body, "password")))
                throw new ApiError(401, BAD_CREDENTIALS, "Invalid credentials.");
            if ("DSBD".equals(s(u, "status"))) throw forbidden();
            JsonObject data = session(s, u);
            data.addProperty("reset_password_prompt", b(u, "reset_password_prompt"));
            return ok(data);
        });
        s.route("POST", "/auth/social-login/", PUBLIC, r -> {
            String type = s(r.body, "type_of_login");
            String key = "google".equalsIgnoreCase(type) ? "google_id" : "facebook_id";
            JsonObject u = null;
            for (JsonObject x : db.where("users", key, s(r.body, "social_uid"))) u = x;
            if (u == null || !carrierUser(db, u, s(r.body, "user_type"))) throw new ApiError(404, USER_NOT_FOUND, "User does not exist.");
            return ok(session(s, u));
        });
        s.route("POST", "/auth/forgot-password/", PUBLIC, r -> {
            String id = s(r.body, "unique_identifier");
            if (id != null && id.matches("[\\d+ -]+") && !validPhone(id)) throw bad(INVALID_MOBILE, "Enter a valid mobile number.");
            JsonObject u = userByIdentifier(db, id);
            if (u == null) throw new ApiError(404, USER_NOT_FOUND, "User does not exist.");
            JsonObject data = o("uid", s(u, "uid"), "email_mask", mask(s(u, "email")), "number_mask", mask(s(u, "phone")));
            String sendTo = s(r.body, "send_to");
            if (sendTo != null) {
                String to = "email".equals(sendTo) ? s(u, "email") : "phone".equals(sendTo) ? s(u, "phone") : s(u, "phone") + " and " + s(u, "email");
                u.addProperty("reset_code", s.sendCode("Password reset", to));
                data.addProperty("message", "A verification code was sent.");
            }
            return ok(data);
        });
        s.route("POST", "/auth/verify-otp/", PUBLIC, r -> {
            resetCodeUser(db, s(r.body, "uid"), s(r.body, "otp_code"));
            return message("Code verified.");
        });
        s.route("POST", "/auth/reset-password/", PUBLIC, r -> {
            JsonObject u = resetCodeUser(db, s(r.body, "uid"), s(r.body, "code"));
            String pw = s(r.body, "new_password");
            if (pw == null || pw.length() < 6) throw bad(INVALID, "The new password is too short.");
            u.addProperty("password", pw);
            u.remove("reset_code");
            u.remove("reset_password_prompt");
            return message("Your password has been reset.");
        });
        s.route("POST", "/auth/questions/", OPTIONAL, r -> {
            JsonObject lead = db.get("leads", i(r.body, "lead_id"));
            if (lead == null) throw notFound("Sign-up request");
            lead.add("answers", r.body.deepCopy());
            return message("Thank you for your answers.");
        });
        s.route("POST", "/auth/token-refresh/", PUBLIC, r -> {
            Integer userId = s.refreshTokenUser(s(r.body, "refresh"));
            if (userId == null || db.get("users", userId) == null) throw new ApiError(401, TOKEN_INVALID, "Refresh token is not valid.");
            return ok(s.issueTokens(userId, s(r.body, "refresh")));
        });
        s.route("PUT", "/auth/change-password/", SIGNED_IN, r -> {
            if (!has(r.user, "password") || !s(r.user, "password").equals(s(r.body, "old_password")))
                throw bad(WRONG_PASSWORD, "The current password is not correct.");
            String pw = s(r.body, "new_password");
            if (pw == null || pw.length() < 6) throw bad(INVALID, "The new password is too short.");
            r.user.addProperty("password", pw);
            r.user.remove("reset_password_prompt");
            return message("Your password has been changed.");
        });
        s.route("PUT", "/auth/change-phone-number/", SIGNED_IN, r -> {
            String phone = s(r.body, "phone_number");
            if (!validPhone(phone)) throw bad(INVALID_MOBILE, "Enter a valid mobile number.");
            JsonObject other = userByPhone(db, phone);
            if (other != null && other != r.user) throw bad(MOBILE_USED, "This mobile number is already registered.");
            String code = s(r.body, "otp_code");
            if (code == null) {
                r.user.add("phone_change", o("phone", phone, "code", s.sendCode("Mobile number change", phone)));
                return o("status", "SUCCESS", "data", o("message", "A verification code was sent to " + phone + "."));
            }
            JsonObject pending = Store.obj(r.user, "phone_change");
            if (!phone.equals(s(pending, "phone")) || !code.equals(s(pending, "code"))) throw bad(BAD_CODE, "The verification code is not correct.");
            r.user.addProperty("phone", phone);
            r.user.addProperty("otp_verified", true);
            r.user.remove("phone_change");
            return o("status", "SUCCESS", "data", o("message", "Your mobile number has been changed."));
        });
        s.route("POST", "/auth/verify-email/", SIGNED_IN, r -> {
            String code = s(r.body, "otp_code");
            if (code == null) {
                r.user.addProperty("email_code", s.sendCode("E-mail verification", s(r.user, "email")));
                return message("A verification code was sent to " + s(r.user, "email") + ".");
            }
            if (!code.equals(s(r.user, "email_code"))) throw bad(BAD_CODE, "The verification code is not correct.");
            r.user.addProperty("email_verified", true);
            r.user.remove("email_code");
            return message("Your e-mail address is verified.");
        });

        // ---- the user's own data ----
        s.route("GET", "/users/{}/", SIGNED_IN, r -> ok(db.userProfile(sameAccountUser(r, db, r.id(0)))));
        s.route("GET", "/users/{}/profile-completion/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            JsonObject tips = Store.obj(db.account(r.account, r.user), "profile_completion_tip");
            return ok(o("percentage_of_completion", i(tips, "total_percentage"), "profile_completion_tip", tips));
        });
        s.route("POST", "/users/{}/register-device/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            if (!has(r.body, "device_id")) throw bad(INVALID, "device_id is required.");
            JsonObject device = null;
            for (JsonObject d : db.where("devices", "user_id", r.userId())) if (s(d, "device_id").equals(s(r.body, "device_id"))) device = d;
            if (device == null) device = db.add("devices", o("user_id", r.userId(), "device_id", s(r.body, "device_id"), "device_type", s(r.body, "device_type"),
                    "application_type", s(r.body, "application_type"), "created_dttm", now()));
            return ok(o("message", "Device registered.", "user_device_id", i(device, "id")));
        });
        s.route("DELETE", "/users/{}/devices/{}/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            JsonObject d = db.get("devices", r.id(1));
            if (d == null || i(d, "user_id") != r.userId()) throw notFound("Device");
            db.all("devices").remove(d);
            return message("Device removed.");
        });
        s.route("PUT", "/users/{}/change-email/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            String email = s(r.body, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad(INVALID, "Enter a valid e-mail address.");
            for (JsonObject u : db.all("users")) if (u != r.user && email.equalsIgnoreCase(s(u, "email"))) throw bad(INVALID, "This e-mail address is already in use.");
            r.user.addProperty("email", email);
            r.user.addProperty("email_verified", false);
            r.user.addProperty("email_code", s.sendCode("E-mail verification", email));
            return message("A verification code was sent to " + email + ".");
        });
        s.route("POST", "/users/{}/image/upload/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            byte[] image = filePart(r);
            if (image == null || image.length == 0) throw bad(INVALID, "No image was sent.");
            String name = "user-" + r.userId() + "-" + s.randomInt(1000000) + ".jpg";
            db.uploads.put(name, image);
            r.user.addProperty("image", name);
            return ok(o("message", "Profile picture updated.", "image", db.url(name)));
        });
        s.route("PUT", "/users/social-media-linking/", SIGNED_IN, r -> {
            String type = s(r.body, "type_of_social_media");
            if (!"facebook".equalsIgnoreCase(type) && !"google".equalsIgnoreCase(type)) throw bad(INVALID, "Unknown social media.");
            String p = type.toLowerCase();
            if (b(r.body, "is_linking")) {
                for (JsonObject u : db.where("users", p + "_id", s(r.body, "social_unique_id")))
                    if (u != r.user) throw bad(INVALID, "This account is already linked to another user.");
                r.user.addProperty(p + "_id", s(r.body, "social_unique_id"));
                r.user.addProperty(p + "_display_name", s(r.body, "social_media_display_name"));
                r.user.addProperty(p + "_email", s(r.body, "social_media_email"));
                r.user.addProperty(p + "_profile_image_url", s(r.body, "social_media_profile_image"));
            } else {
                for (String k : new String[]{"_id", "_display_name", "_email", "_profile_image_url"}) r.user.remove(p + k);
            }
            return o("status", "SUCCESS");
        });
        s.route("GET", "/users/{}/additional-number/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            return ok(o("phone_numbers", a(db.numbers(r.user))));
        });
        s.route("POST", "/users/{}/additional-number/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            String phone = s(r.body, "phone_number");
            if (!validPhone(phone)) throw bad(INVALID_MOBILE, "Enter a valid mobile number.");
            JsonObject n = null;
            for (JsonObject x : db.where("phone_numbers", "user_id", r.userId())) if (digits(s(x, "number")).equals(digits(phone))) n = x;
            if (has(r.body, "otp")) {
                if (n == null || (has(r.body, "additional_number_id") && i(r.body, "additional_number_id") != 0 && !i(r.body, "additional_number_id").equals(i(n, "id"))))
                    throw notFound("Mobile number");
                if (!s(r.body, "otp").equals(s(n, "code"))) throw bad(BAD_CODE, "The verification code is not correct.");
                n.addProperty("verified", true);
                n.remove("code");
                return ok(o("message", "Mobile number verified.", "additional_number_id", i(n, "id")));
            }
            if (digits(phone).equals(digits(s(r.user, "phone"))) || (n != null && b(n, "verified"))) throw bad(MOBILE_USED, "This mobile number is already added.");
            if (n == null) {
                if (db.numbers(r.user).size() >= 4) throw bad(INVALID, "You can add at most three additional numbers.");
                n = db.add("phone_numbers", o("user_id", r.userId(), "number", phone, "verified", false, "notification_flag", false));
            }
            n.addProperty("code", s.sendCode("Additional number", phone));
            return ok(o("message", "A verification code was sent to " + phone + ".", "additional_number_id", i(n, "id")));
        });
        s.route("PUT", "/users/{}/additional-number/{}/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            JsonObject chosen = db.get("phone_numbers", r.id(1));
            if (r.id(1) != 0 && (chosen == null || i(chosen, "user_id") != r.userId())) throw notFound("Mobile number");
            if (chosen != null && !b(chosen, "verified")) throw bad(INVALID, "Verify this number first.");
            if (b(r.body, "notification_required"))
                for (JsonObject n : db.where("phone_numbers", "user_id", r.userId())) n.addProperty("notification_flag", n == chosen);
            return ok(o("message", "SMS notifications will go to " + (chosen == null ? s(r.user, "phone") : s(chosen, "number")) + "."));
        });
        s.route("GET", "/users/{}/notifications/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : db.where("notifications", "user_id", r.userId())) out.add(db.notification(n));
            out.sort((x, y) -> s(y, "created_dttm").compareTo(s(x, "created_dttm")));
            return o("uid", s(r.user, "uid"), "status", "SUCCESS", "data", a(out));
        });
        s.route("GET", "/users/{}/notifications/{}/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            JsonObject n = db.get("notifications", r.id(1));
            if (n == null || i(n, "user_id") != r.userId()) throw notFound("Notification");
            n.addProperty("is_read", true);
            return ok(o("push_content", s(n, "alert"), "id", i(n, "id"), "is_read", true, "notification_event", s(n, "notification_type")));
        });
        s.route("DELETE", "/users/{}/notifications/", SIGNED_IN, r -> {
            ownUser(r, r.id(0));
            List<Integer> ids = ids(r.q("notification_ids"));
            int removed = 0;
            for (JsonObject n : new ArrayList<>(db.where("notifications", "user_id", r.userId())))
                if (ids.contains(i(n, "id")) && db.all("notifications").remove(n)) removed++;
            return message(removed + " notification(s) deleted.");
        });

        // ---- master data ----
        s.route("GET", "/countries/", PUBLIC, r -> {
            List<JsonObject> top = new ArrayList<>(), other = new ArrayList<>();
            for (JsonObject c : db.all("countries")) (("countries".equals(s(c, "type"))) ? top : other).add(db.country(s(c, "code")));
            return ok(o("countries", a(top), "other_countries", a(other)));
        });
        s.route("GET", "/current-time/", PUBLIC, r -> ok(o("current_time", Store.TS.format(Instant.now().plusMillis(s.currentTimeShiftMillis)), "threshold", 5)));
        s.route("GET", "/media/{s}", PUBLIC, r -> {
            String name = r.params.get(0);
            byte[] data = db.uploads.containsKey(name) ? db.uploads.get(name) : resource(name);
            if (data == null) throw notFound("File");
            return new Raw(mime(name), data);
        });
    }

    // ---- sign-up ----

    private static JsonObject lead(StubServer s, StubServer.Req r) {
        Store db = s.store;
        JsonObject body = r.body;
        for (String k : new String[]{"first_name", "last_name", "phone_number", "business_type"})
            if (!has(body, k) || s(body, k).trim().isEmpty()) throw bad(INVALID, k + " is required.");
        String phone = s(body, "phone_number");
        if (!validPhone(phone)) throw bad(INVALID_MOBILE, "Enter a valid mobile number.");
        if (userByPhone(db, phone) != null) throw bad(MOBILE_USED, "This mobile number is already registered.");
        String company = s(body, "company_name");
        if ("BSNS".equals(s(body, "business_type")) && company != null)
            for (JsonObject acc : db.all("accounts")) if (company.trim().equalsIgnoreCase(s(acc, "name"))) throw bad(COMPANY_USED, "This company name is already registered.");
        List<JsonObject> warnings = new ArrayList<>();
        String email = s(body, "email");
        if (email != null && !email.isEmpty()) for (JsonObject u : db.all("users"))
            if (email.equalsIgnoreCase(s(u, "email"))) warnings.add(o("code", INVALID, "message", "This e-mail address is already in use; you can add another one later."));
        JsonObject lead = body.deepCopy();
        lead.addProperty("otp", s.sendCode("Sign-up", phone));
        lead.addProperty("created_dttm", now());
        db.add("leads", lead);
        return o("status", "SUCCESS", "data", o("lead_id", i(lead, "id")), "warning", a(warnings));
    }

    private static JsonObject signUp(StubServer s, StubServer.Req r) {
        Store db = s.store;
        JsonObject lead = db.get("leads", i(r.body, "lead_id"));
        if (lead == null) throw notFound("Sign-up request");
        if (has(lead, "user_id")) throw bad(INVALID, "This sign-up is already complete.");
        String code = s(r.body, "otp_code");
        if (code == null || !code.equals(s(lead, "otp"))) throw bad(BAD_CODE, "The verification code is not correct.");
        String phone = s(lead, "phone_number");
        if (userByPhone(db, phone) != null) throw bad(MOBILE_USED, "This mobile number is already registered.");
        String password = s(r.body, "password");
        boolean social = has(r.body, "social_unique_id") && !"normal".equals(s(r.body, "type_of_sign_up"));
        if (!social && (password == null || password.length() < 6)) throw bad(INVALID, "The password is too short.");
        JsonObject merged = lead.deepCopy();
        for (String k : r.body.keySet()) if (has(r.body, k)) merged.add(k, r.body.get(k));
        String countryCode = s(merged, "country");
        JsonObject country = db.find("countries", "code", countryCode);
        String business = s(merged, "business_type");
        String name = "BSNS".equals(business) && has(merged, "company_name") ? s(merged, "company_name") : s(merged, "first_name") + " " + s(merged, "last_name");
        JsonObject account = db.add("accounts", o("account_type", "CARR", "name", name, "business_type", business, "country", countryCode, "currency", "AED",
                "tenancy", "UAE", "status", "PNDG", "email", s(merged, "email"), "mobile_number", phone, "balance", 0.0, "rating", 0, "port_ids", a(new ArrayList<JsonObject>()),
                "company", o("company_name", name, "status", "PNDG")));
        String email = s(merged, "email");
        for (JsonObject u : db.all("users")) if (email != null && email.equalsIgnoreCase(s(u, "email"))) email = null;
        JsonObject user = db.add("users", o("uid", UUID.randomUUID().toString(), "account_id", i(account, "id"), "first_name", s(merged, "first_name"),
                "last_name", s(merged, "last_name"), "email", email, "phone", phone, "password", password, "profile", "ADMN", "work_profile", "Owner",
                "status", "PNDG", "is_primary_contact", true, "email_verified", false, "otp_verified", true, "rating", 0,
                "country", country == null ? null : s(country, "name"), "country_code", countryCode, "user_group", a(Collections.singletonList(new com.google.gson.JsonPrimitive("Administrators"))),
                "permissions", a(permissions("account_full", "booking_full", "customer_contact_full", "inquiry_full", "user_full", "vessel_full", "trip_full"))));
        if (social) {
            String p = "google".equals(s(merged, "type_of_sign_up")) ? "google" : "facebook";
            user.addProperty(p + "_id", s(merged, "social_unique_id"));
            user.addProperty(p + "_display_name", s(merged, "social_media_display_name"));
            user.addProperty(p + "_email", s(merged, "social_media_email"));
            user.addProperty(p + "_profile_image_url", s(merged, "social_media_profile_image"));
        }
        lead.addProperty("user_id", i(user, "id"));
        db.notify(i(user, "id"), "SNUPCOMP", "Welcome " + s(user, "first_name") + ", your sign-up is complete. Complete your profile to start.",
                o("user_id", i(user, "id"), "account_id", i(account, "id")));
        return ok(session(s, user));
    }

    private static List<com.google.gson.JsonPrimitive> permissions(String... names) {
        List<com.google.gson.JsonPrimitive> out = new ArrayList<>();
        for (String n : names) out.add(new com.google.gson.JsonPrimitive(n));
        return out;
    }

    /** The sign-in answer (SignInData / SocialSignInData): tokens and what the app stores about the user. */
    private static JsonObject session(StubServer s, JsonObject u) {
        Store db = s.store;
        JsonObject acc = db.get("accounts", i(u, "account_id"));
        JsonObject data = s.issueTokens(i(u, "id"), null);
        List<String> perms = new ArrayList<>();
        if (has(u, "permissions")) for (com.google.gson.JsonElement e : u.getAsJsonArray("permissions")) perms.add(e.getAsString());
        Integer pending = null;
        for (JsonObject bk : db.where("bookings", "carrier_account_id", i(acc, "id")))
            if ("DLVD".equals(s(bk, "status")) && !has(bk, "shipper_rating")) pending = i(bk, "id");
        data.addProperty("user_id", i(u, "id"));
        data.addProperty("account_id", i(acc, "id"));
        data.addProperty("tenancy", s(acc, "tenancy"));
        data.addProperty("user_status", s(u, "status"));
        data.add("permissions_list", StubServer.GSON.toJsonTree(perms));
        data.add("permissions", o("user_management", perms.contains("user_full"), "trip_management", perms.contains("trip_full"),
                "vessel_management", perms.contains("vessel_full"), "customer_contact_management", perms.contains("customer_contact_full"),
                "account_management", perms.contains("account_full")));
        data.addProperty("percentage_of_completion", i(Store.obj(db.account(acc, u), "profile_completion_tip"), "total_percentage"));
        data.add("currency", db.currency(s(acc, "currency")));
        data.add("rating_status", o("booking_id", pending, "pending_rating", pending != null));
        return data;
    }

    // ---- lookups ----

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The app writes mobile numbers as "ISD-number", for example "971-501234567". */
    static boolean validPhone(String phone) {
        return phone != null && phone.trim().matches("\\+?\\d{1,4}[- ]?\\d{6,12}");
    }

    static JsonObject userByPhone(Store db, String phone) {
        String d = digits(phone);
        if (d.length() < 7) return null;
        for (JsonObject u : db.all("users")) if (digits(s(u, "phone")).equals(d)) return u;
        return null;
    }

    /** An e-mail address, a mobile number (with or without its ISD code) or the user's uid. */
    static JsonObject userByIdentifier(Store db, String id) {
        if (id == null || id.trim().isEmpty()) return null;
        id = id.trim();
        for (JsonObject u : db.all("users")) if (id.equalsIgnoreCase(s(u, "email")) || id.equalsIgnoreCase(s(u, "uid"))) return u;
        String d = digits(id);
        if (d.length() < 7 || !id.matches("[\\d+ -]+")) return null;
        for (JsonObject u : db.all("users")) {
            String p = digits(s(u, "phone"));
            if (p.equals(d) || (p.endsWith(d) && d.length() >= 8)) return u;
        }
        return null;
    }

    private static boolean carrierUser(Store db, JsonObject u, String userType) {
        JsonObject acc = db.get("accounts", i(u, "account_id"));
        return acc != null && (userType == null || userType.equals(s(acc, "account_type")));
    }

    private static JsonObject resetCodeUser(Store db, String uid, String code) {
        JsonObject u = userByIdentifier(db, uid);
        if (u == null) throw new ApiError(404, USER_NOT_FOUND, "User does not exist.");
        if (code == null || !code.equals(s(u, "reset_code"))) throw bad(BAD_CODE, "The verification code is not correct.");
        return u;
    }

    static void ownUser(StubServer.Req r, int userId) {
        if (userId != r.userId()) throw forbidden();
    }

    static JsonObject sameAccountUser(StubServer.Req r, Store db, int userId) {
        JsonObject u = db.get("users", userId);
        if (u == null) throw new ApiError(404, USER_NOT_FOUND, "User does not exist.");
        if (!i(u, "account_id").equals(i(r.user, "account_id"))) throw forbidden();
        return u;
    }

    private static String mask(String v) {
        if (v == null) return "";
        int at = v.indexOf('@');
        if (at > 0) return v.charAt(0) + "****" + v.substring(at);
        return v.length() <= 4 ? v : "******" + v.substring(v.length() - 4);
    }

    /** Every number in a list the app writes as "[1, 2]" or "1,2". */
    static List<Integer> ids(String list) {
        List<Integer> out = new ArrayList<>();
        if (list == null) return out;
        Matcher m = Pattern.compile("\\d+").matcher(list);
        while (m.find()) out.add(Integer.parseInt(m.group()));
        return out;
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(StubServer.Req r) {
        String type = r.headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).matches("(?s).*name=\"file\".*")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
