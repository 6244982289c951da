// Stand-in for the app's backend behind com.syviza.data.api.RestApi: an in-memory HTTP server on 127.0.0.1.
package com.syviza.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves RestApi's endpoints from its own state and the content in stubs/server/data.json.
 * Requests are handled one at a time on the server's dispatcher thread, so the state needs no locks.
 */
public class ApiServer {

    /** The link that RestorePasswordConfirmActivity opens: uid is path segment [2], token [3]. */
    static final String RESET_LINK = "https://fitness-app.example/reset/%s/%s/";

    private final Gson mGson = new Gson();
    private final JsonObject mData;
    private final SecureRandom mRandom = new SecureRandom();
    private final List<Account> mAccounts = new ArrayList<>();
    private final Map<String, Account> mTokens = new HashMap<>();
    private final Map<Long, Picture> mPictures = new HashMap<>();
    /** One counter for every id the server gives out. */
    private long mLastId;
    private HttpServer mServer;

    public ApiServer() throws IOException {
        this(Paths.get("stubs/server/data.json"));
    }

    public ApiServer(Path dataFile) throws IOException {
        mData = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Listens on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Arguments: port (default 0), data file (default stubs/server/data.json). */
    public static void main(String[] args) throws IOException {
        ApiServer server = args.length > 1 ? new ApiServer(Paths.get(args[1])) : new ApiServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    // ---- Rules. Every figure the server works out is here. ----

    /** Meal shares of a day's calories, by meal id (1 breakfast, 2 second breakfast, 3 lunch, 5 snack, 7 supper). */
    private static final Map<Integer, Double> MEAL_SHARE = new HashMap<>();

    static {
        MEAL_SHARE.put(1, 0.25);
        MEAL_SHARE.put(2, 0.10);
        MEAL_SHARE.put(3, 0.35);
        MEAL_SHARE.put(5, 0.10);
        MEAL_SHARE.put(7, 0.20);
    }

    /**
     * Goal calories: the user's own figure when sent (> 0); otherwise Mifflin-St Jeor,
     * BMR = 10 * weight + 6.25 * height - 5 * age + 5 (man) or - 161 (woman), times the activity
     * factor 1.375 (light activity: the requests carry no activity level), times 0.8 to lose weight
     * or 1.1 to gain it, rounded to 10 kcal.
     * Goal weight: the user's own figure when sent (> 0); otherwise the weight at BMI 22 for the
     * height, rounded to 0.5 kg.
     * Test diets (LoadDietInteractor.Params): the goal flag picks the diet with that "goal" in the
     * data file (detox_diet, express_diet, marathon_diet, mass_diet, else slim); metabolism puts the
     * detox diet first unless it is the goal; a marathon is its diet four times over.
     * A program has one day per day of its diets' durations, in index order. Each day's plan takes
     * the user's goal calories (else the diet's), scales the diet's goals to them, and for each meal
     * takes the diet menu's food for that day (day n uses entry n modulo the list): one unit of a
     * food sold by the unit, otherwise the weight that gives the meal's share of the calories,
     * rounded to 10 g. Each day has two exercises, taken in turn from the data file.
     */
    static double goalCalories(double sent, int gender, double weight, double height, String dob, double goalWeight) {
        if (sent > 0) return sent;
        double bmr = 10 * weight + 6.25 * height - 5 * age(dob) + (gender == 0 ? 5 : -161);
        double change = goalWeight > 0 && goalWeight < weight ? 0.8 : goalWeight > weight ? 1.1 : 1;
        return Math.round(bmr * 1.375 * change / 10) * 10;
    }

    static double goalWeight(double sent, double height) {
        return sent > 0 ? sent : Math.round(22 * Math.pow(height / 100, 2) * 2) / 2.0;
    }

    private List<JsonObject> testDiets(JsonObject p) {
        String goal = bool(p, "detox_diet") ? "detox" : bool(p, "express_diet") ? "express"
                : bool(p, "marathon_diet") ? "marathon" : bool(p, "mass_diet") ? "mass" : "slim";
        List<JsonObject> entries = new ArrayList<>();
        if (bool(p, "metabolism") && !goal.equals("detox")) entries.add(dietEntryByGoal("detox"));
        for (int i = goal.equals("marathon") ? 4 : 1; i > 0; i--) entries.add(dietEntryByGoal(goal));
        return entries;
    }

    private JsonObject programDay(int number, JsonObject entry, double calories) {
        JsonObject diet = entry.getAsJsonObject("diet");
        double dietCalories = diet.get("goal_calories").getAsDouble();
        double planCalories = calories > 0 ? calories : dietCalories;
        JsonObject day = new JsonObject(), plan = new JsonObject();
        day.addProperty("id", nextId());
        day.addProperty("number", number);
        plan.addProperty("id", nextId());
        plan.addProperty("program_day_id", day.get("id").getAsLong());
        plan.addProperty("goal_calories", planCalories);
        for (String goal : new String[]{"goal_proteins", "goal_fats", "goal_carbs"}) {
            plan.addProperty(goal, Math.round(diet.get(goal).getAsDouble() * planCalories / dietCalories));
        }
        plan.add("goal_water", diet.get("goal_water"));
        JsonArray items = new JsonArray(), exercises = new JsonArray();
        for (JsonElement m : mData.getAsJsonArray("meals")) {
            JsonObject meal = m.getAsJsonObject();
            JsonArray menu = entry.getAsJsonObject("menu").getAsJsonArray(meal.get("id").getAsString());
            JsonObject food = food(menu.get((number - 1) % menu.size()).getAsLong());
            boolean unit = food.has("quantity_unit");
            double weight = unit ? food.get("grams_per_quantity_unit").getAsDouble()
                    : Math.round(planCalories * MEAL_SHARE.get(meal.get("id").getAsInt()) / food.get("calories").getAsDouble() * 10) * 10;
            JsonObject intake = new JsonObject(), item = new JsonObject();
            intake.addProperty("id", nextId());
            intake.addProperty("weight", weight);
            for (String key : new String[]{"calories", "proteins", "fats", "carbs"}) {
                intake.addProperty(key, Math.round(food.get(key).getAsDouble() * weight) / 100.0);
            }
            intake.add("name", food.get("name"));
            intake.add("food", food.get("id"));
            item.addProperty("id", nextId());
            item.addProperty("index", items.size());
            item.addProperty("water", 0);
            item.addProperty("is_replacable", !unit);
            item.addProperty("note", "");
            item.addProperty("is_eaten", false);
            item.add("meal", meal.deepCopy());
            item.add("food_intake_object", intake);
            items.add(item);
        }
        JsonArray all = mData.getAsJsonArray("exercises");
        for (int i = 0; i < 2; i++) {
            JsonObject exercise = new JsonObject();
            exercise.addProperty("id", nextId());
            exercise.addProperty("is_completed", false);
            exercise.add("exercise", all.get(((number - 1) * 2 + i) % all.size()).deepCopy());
            exercises.add(exercise);
        }
        plan.add("food_intake_items", items);
        plan.add("exercise_items", exercises);
        JsonArray plans = new JsonArray();
        plans.add(plan);
        day.add("plans", plans);
        return day;
    }

    // ---- Routing ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object result = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath());
            if (result instanceof Picture) {
                out = ((Picture) result).bytes;
                type = ((Picture) result).type;
            } else if (result == null) {
                code = 204;
                out = new byte[0];
            } else {
                out = mGson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            out = mGson.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = mGson.toJson(error("non_field_errors", "Неверный запрос: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, String method, String path) throws IOException {
        boolean get = method.equals("GET"), post = method.equals("POST");
        Matcher m;
        // Open to all: sign-up, login, password reset, the questionnaire's diets, content and pictures.
        if (post && path.equals("/api/auth/register/")) return register(body(ex));
        if (post && path.equals("/api/auth/login/")) return login(body(ex));
        if (post && path.equals("/api/auth/password/reset/")) return reset(body(ex));
        if (post && path.equals("/api/auth/password/reset/confirm/")) return resetConfirm(body(ex));
        if (post && path.equals("/api/program/testing/")) return testing(body(ex));
        if (get && path.equals("/api/diet/meal/")) return mData.get("meals");
        if (get && path.equals("/api/food/food_type/")) return mData.get("food_types");
        if (get && path.equals("/api/sport/exercises/")) return mData.get("exercises");
        if (get && path.equals("/api/tips/categories/")) return mData.get("tips");
        if (get && (m = match("/api/food/food/(\\d+)/replacements/", path)) != null) return replacements(Long.parseLong(m.group(1)));
        if (get && (m = match("/media/progress_pics/(\\d+)/.*", path)) != null) return picture(Long.parseLong(m.group(1)));

        Account a = account(ex);
        if (post && path.equals("/api/auth/logout/")) {
            mTokens.values().removeIf(owner -> owner == a);
            return detail("Вы вышли из системы.");
        }
        if (path.equals("/api/auth/user/")) {
            if (method.equals("PATCH")) a.firstName = str(body(ex), "first_name");
            else if (!get) throw notAllowed();
            return user(a);
        }
        if (post && path.equals("/api/auth/password/change/")) {
            JsonObject b = body(ex);
            if (!a.password.equals(str(b, "old_password"))) {
                throw badRequest("old_password", "Ваш старый пароль введён неправильно. Пожалуйста, введите его снова.");
            }
            return changePassword(a, b);
        }
        if (post && path.equals("/api/auth/progress_pic/")) return upload(ex, a);
        if (method.equals("DELETE") && (m = match("/api/auth/progress_pic/(\\d+)/", path)) != null) {
            Picture picture = mPictures.get(Long.parseLong(m.group(1)));
            if (picture == null || !a.pictures.remove(picture)) throw notFound();
            mPictures.remove(picture.id);
            return null;
        }
        if (post && path.equals("/api/auth/device/fcm/")) return a.push = body(ex);
        if (path.equals("/api/diary/day/")) {
            if (get) return list(a.days.values());
            if (post) return addDay(a, body(ex));
            throw notAllowed();
        }
        if ((m = match("/api/diary/day/([^/]+)/", path)) != null) return day(ex, a, m.group(1));
        if (get && path.equals("/api/program/programs/")) return list(a.program == null ? new ArrayList<>() : Arrays.asList(a.program));
        if (post && path.equals("/api/program/programs/new/")) return newProgram(a, body(ex));
        if (post && (m = match("/api/program/programs/(\\d+)/info/", path)) != null) return programInfo(a, Long.parseLong(m.group(1)), body(ex));
        if (path.equals("/api/diet/questions/")) {
            if (get) return a.questions;
            if (post) return question(a, body(ex));
            throw notAllowed();
        }
        throw notFound();
    }

    // ---- Auth and user ----

    private JsonElement register(JsonObject b) {
        String email = str(b, "email"), password = str(b, "password1");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw badRequest("email", "Введите правильный адрес электронной почты.");
        if (findAccount(email) != null) throw badRequest("email", "Пользователь с таким адресом электронной почты уже зарегистрирован.");
        if (password == null || password.trim().isEmpty()) throw badRequest("password", "не может быть пустым.");
        if (!password.equals(str(b, "password2"))) throw badRequest("non_field_errors", "Два пароля не совпадают.");
        Account a = new Account();
        a.id = nextId();
        a.email = email;
        a.password = password;
        a.firstName = str(b, "first_name");
        a.gender = b.get("gender").getAsInt();
        a.weight = num(b, "weight");
        a.height = num(b, "height");
        a.dob = str(b, "dob");
        a.goalWeight = goalWeight(num(b, "goal_weight"), a.height);
        a.goalCalories = goalCalories(num(b, "goal_calories"), a.gender, a.weight, a.height, a.dob, a.goalWeight);
        if (b.has("diets") && b.getAsJsonArray("diets").size() > 0) a.program = program(b.getAsJsonArray("diets"), a.goalCalories);
        mAccounts.add(a);
        return key(a);
    }

    private JsonElement login(JsonObject b) {
        Account a = findAccount(str(b, "email"));
        if (a == null || !a.password.equals(str(b, "password"))) {
            throw badRequest("non_field_errors", "Невозможно войти с предоставленными учётными данными.");
        }
        return key(a);
    }

    /** One token per user, as long as the user stays logged in. */
    private JsonElement key(Account a) {
        String token = null;
        for (Map.Entry<String, Account> e : mTokens.entrySet()) if (e.getValue() == a) token = e.getKey();
        if (token == null) mTokens.put(token = randomHex(20), a);
        JsonObject key = new JsonObject();
        key.addProperty("key", token);
        return key;
    }

    private Account account(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Account a = header != null && header.startsWith("Token ") ? mTokens.get(header.substring(6)) : null;
        if (a == null) throw new HttpError(401, detail("Недействительный токен."));
        return a;
    }

    private JsonElement user(Account a) {
        JsonObject user = new JsonObject(), profile = new JsonObject();
        user.addProperty("id", a.id);
        user.addProperty("first_name", a.firstName);
        user.addProperty("email", a.email);
        profile.addProperty("gender", a.gender);
        profile.addProperty("weight", a.weight);
        profile.addProperty("height", a.height);
        profile.addProperty("dob", a.dob);
        profile.addProperty("goal_calories", a.goalCalories);
        profile.addProperty("goal_weight", a.goalWeight);
        user.add("profile", profile);
        JsonArray pictures = new JsonArray();
        for (Picture p : a.pictures) pictures.add(p.json());
        user.add("progress_pics", pictures);
        return user;
    }

    /** The new password, sent twice; a change has checked old_password first, a reset its token. */
    private JsonElement changePassword(Account a, JsonObject b) {
        String password = str(b, "new_password1");
        if (password == null || password.isEmpty()) throw badRequest("new_password1", "Это поле не может быть пустым.");
        if (!password.equals(str(b, "new_password2"))) throw badRequest("new_password2", "Два пароля не совпадают.");
        a.password = password;
        return detail("Новый пароль сохранён.");
    }

    private JsonElement reset(JsonObject b) {
        Account a = findAccount(str(b, "email"));
        if (a == null) throw badRequest("email", "Пользователь с таким адресом электронной почты не найден.");
        a.resetToken = randomHex(20);
        // No email is sent, though the reply below announces one; the reset link is only printed
        // to the server's standard output.
        System.out.println("Password reset for " + a.email + ": " + String.format(RESET_LINK, uid(a), a.resetToken));
        return detail("Письмо со ссылкой для сброса пароля отправлено.");
    }

    private JsonElement resetConfirm(JsonObject b) {
        Account a = null;
        for (Account each : mAccounts) if (uid(each).equals(str(b, "uid"))) a = each;
        if (a == null) throw badRequest("uid", "Неверное значение.");
        if (a.resetToken == null || !a.resetToken.equals(str(b, "token"))) throw badRequest("token", "Неверное значение.");
        changePassword(a, b);
        a.resetToken = null;
        return detail("Пароль изменён.");
    }

    private static String uid(Account a) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(a.id).getBytes(StandardCharsets.UTF_8));
    }

    // ---- Progress pictures ----

    /** Multipart: the part with a file name is the picture; the boundary is the body's first line. */
    private JsonElement upload(HttpExchange ex, Account a) throws IOException {
        byte[] body = bytes(ex.getRequestBody());
        byte[] crlf = "\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int lineEnd = indexOf(body, crlf, 0);
        byte[] delimiter = ("\r\n" + new String(body, 0, Math.max(lineEnd, 0), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = lineEnd + 2;
        while (lineEnd >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (end < 0) break;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8));
            if (name.find()) {
                Picture p = new Picture();
                p.id = nextId();
                p.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
                String guessed = URLConnection.guessContentTypeFromName(name.group(1));
                p.type = guessed != null ? guessed : "application/octet-stream";
                String host = ex.getRequestHeaders().getFirst("Host");
                p.image = "http://" + (host != null ? host : "127.0.0.1:" + mServer.getAddress().getPort()) + "/media/progress_pics/" + p.id + "/" + name.group(1).replaceAll("[^\\w.-]", "_");
                p.createdAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
                a.pictures.add(p);
                mPictures.put(p.id, p);
                return p.json();
            }
            pos = end + delimiter.length + 2;
        }
        throw badRequest("non_field_errors", "Файл не передан.");
    }

    private Picture picture(long id) {
        Picture p = mPictures.get(id);
        if (p == null) throw notFound();
        return p;
    }

    // ---- Diary days ----

    private JsonElement addDay(Account a, JsonObject b) {
        String date = str(b, "date");
        if (date == null) throw badRequest("non_field_errors", "Не указана дата.");
        if (a.days.containsKey(date)) throw badRequest("non_field_errors", "День с этой датой уже есть.");
        return saveDay(a, date, b);
    }

    private JsonElement day(HttpExchange ex, Account a, String date) throws IOException {
        JsonObject day = a.days.get(date);
        if (day == null) throw notFound();
        String revision = day.get("revision").getAsString();
        switch (ex.getRequestMethod()) {
            case "GET":
                return day;
            case "PATCH":
                JsonObject b = body(ex);
                if (b.has("revision") && !b.get("revision").isJsonNull() && !revision.equals(str(b, "revision"))) throw conflict();
                return saveDay(a, date, b);
            case "DELETE":
                if (!revision.equals(query(ex, "revision"))) throw conflict();
                a.days.remove(date);
                return null;
            default:
                throw notAllowed();
        }
    }

    /** Stores the day as DairyDay.convert() sends it, with meals, exercises and food ids filled in, under a new revision. */
    private JsonElement saveDay(Account a, String date, JsonObject b) {
        JsonObject day = new JsonObject(), plan = new JsonObject(), sent = b.has("plan") ? b.getAsJsonObject("plan") : new JsonObject();
        day.addProperty("date", date);
        day.addProperty("revision", String.valueOf(nextId()));
        day.addProperty("water_taken", b.has("water_taken") ? b.get("water_taken").getAsInt() : 0);
        day.add("measurements", b.has("measurements") ? b.get("measurements") : new JsonObject());
        for (String key : new String[]{"program_day_id", "goal_calories", "goal_proteins", "goal_fats", "goal_carbs", "goal_water"}) {
            if (sent.has(key)) plan.add(key, sent.get(key));
        }
        JsonArray items = new JsonArray(), exercises = new JsonArray();
        for (JsonElement e : array(sent, "food_intake_items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("meal", byIdOrStub("meals", item.remove("meal_id").getAsLong()));
            JsonObject intake = item.getAsJsonObject("food_intake_object");
            if (intake != null && intake.has("food_id")) intake.add("food", intake.remove("food_id"));
            items.add(item);
        }
        for (JsonElement e : array(sent, "exercise_items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("exercise", byIdOrStub("exercises", item.remove("exercise_id").getAsLong()));
            exercises.add(item);
        }
        plan.add("food_intake_items", items);
        plan.add("exercise_items", exercises);
        day.add("plan", plan);
        a.days.put(date, day);
        return day;
    }

    // ---- Programs ----

    private JsonElement testing(JsonObject p) {
        JsonArray diets = new JsonArray();
        for (JsonObject entry : testDiets(p)) {
            JsonObject programDiet = new JsonObject();
            programDiet.addProperty("index", diets.size());
            programDiet.add("duration", entry.get("duration"));
            programDiet.addProperty("is_purchased", false);
            programDiet.addProperty("is_supplements_purchased", false);
            programDiet.add("diet", entry.get("diet").deepCopy());
            diets.add(programDiet);
        }
        return diets;
    }

    /** Builds a program from RegisterDiet items (index, diet_id, duration). */
    private JsonObject program(JsonArray chosen, double calories) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : chosen) sorted.add(e.getAsJsonObject());
        sorted.sort((x, y) -> x.get("index").getAsInt() - y.get("index").getAsInt());
        JsonObject program = new JsonObject();
        JsonArray diets = new JsonArray(), days = new JsonArray();
        program.addProperty("id", nextId());
        program.addProperty("day_number_to_resume_from", 0);
        program.addProperty("is_running", false);
        for (JsonObject registerDiet : sorted) {
            JsonObject entry = null;
            for (JsonElement e : mData.getAsJsonArray("diets")) {
                if (e.getAsJsonObject().getAsJsonObject("diet").get("id").getAsInt() == registerDiet.get("diet_id").getAsInt()) entry = e.getAsJsonObject();
            }
            if (entry == null) throw badRequest("non_field_errors", "Нет диеты " + registerDiet.get("diet_id"));
            int duration = registerDiet.has("duration") && registerDiet.get("duration").getAsInt() > 0
                    ? registerDiet.get("duration").getAsInt() : entry.get("duration").getAsInt();
            JsonObject programDiet = new JsonObject();
            programDiet.addProperty("id", nextId());
            programDiet.add("index", registerDiet.get("index"));
            programDiet.addProperty("duration", duration);
            programDiet.addProperty("is_purchased", false);
            programDiet.addProperty("is_supplements_purchased", false);
            programDiet.add("diet", entry.get("diet").deepCopy());
            diets.add(programDiet);
            for (int i = 0; i < duration; i++) days.add(programDay(days.size() + 1, entry, calories));
        }
        program.add("diets", diets);
        program.add("days", days);
        return program;
    }

    private JsonElement newProgram(Account a, JsonObject b) {
        a.height = num(b, "height");
        a.weight = num(b, "weight");
        if (str(b, "dob") != null) a.dob = str(b, "dob");
        a.goalWeight = goalWeight(num(b, "goal_weight"), a.height);
        a.goalCalories = goalCalories(num(b, "goal_calories"), a.gender, a.weight, a.height, a.dob, a.goalWeight);
        a.program = program(array(b, "diets"), a.goalCalories);
        JsonObject result = new JsonObject();
        result.addProperty("height", a.height);
        result.addProperty("weight", a.weight);
        result.addProperty("goal_calories", a.goalCalories);
        result.addProperty("goal_weight", a.goalWeight);
        return result;
    }

    /** Keeps the program's state and purchase flags from ProgramInfo and returns what was sent. */
    private JsonElement programInfo(Account a, long id, JsonObject info) {
        if (a.program == null || a.program.get("id").getAsLong() != id) throw notFound();
        a.program.add("is_running", info.get("is_running"));
        a.program.add("day_number_to_resume_from", info.get("day_number_to_resume_from"));
        for (JsonElement sent : array(info, "diets")) {
            for (JsonElement diet : a.program.getAsJsonArray("diets")) {
                if (diet.getAsJsonObject().get("id").getAsInt() == sent.getAsJsonObject().get("id").getAsInt()) {
                    diet.getAsJsonObject().add("is_purchased", sent.getAsJsonObject().get("is_purchased"));
                    diet.getAsJsonObject().add("is_supplements_purchased", sent.getAsJsonObject().get("is_supplements_purchased"));
                }
            }
        }
        return info;
    }

    // ---- Content and questions ----

    private JsonElement replacements(long foodId) {
        for (JsonElement type : mData.getAsJsonArray("food_types")) {
            JsonArray foods = type.getAsJsonObject().getAsJsonArray("food"), others = new JsonArray();
            boolean found = false;
            for (JsonElement food : foods) {
                if (food.getAsJsonObject().get("id").getAsLong() == foodId) found = true;
                else others.add(food);
            }
            if (found) return others;
        }
        throw notFound();
    }

    private JsonElement question(Account a, JsonObject b) {
        JsonObject q = new JsonObject();
        q.addProperty("id", nextId());
        q.addProperty("question", str(b, "question"));
        q.add("answer", null);
        q.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        a.questions.add(q);
        return q;
    }

    // ---- Helpers ----

    private long nextId() {
        return ++mLastId;
    }

    private Account findAccount(String email) {
        for (Account a : mAccounts) if (a.email.equalsIgnoreCase(String.valueOf(email))) return a;
        return null;
    }

    private JsonObject dietEntryByGoal(String goal) {
        for (JsonElement e : mData.getAsJsonArray("diets")) if (goal.equals(str(e.getAsJsonObject(), "goal"))) return e.getAsJsonObject();
        throw new IllegalStateException("data.json has no " + goal + " diet");
    }

    private JsonObject food(long id) {
        for (JsonElement type : mData.getAsJsonArray("food_types")) {
            for (JsonElement food : type.getAsJsonObject().getAsJsonArray("food")) {
                if (food.getAsJsonObject().get("id").getAsLong() == id) return food.getAsJsonObject();
            }
        }
        throw new IllegalStateException("data.json has no food " + id);
    }

    /** A meal or exercise from the data file, or an object with only the id (e.g. the app's own meals 8-10). */
    private JsonObject byIdOrStub(String list, long id) {
        for (JsonElement e : mData.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject().deepCopy();
        JsonObject stub = new JsonObject();
        stub.addProperty("id", id);
        return stub;
    }

    private static int age(String dob) {
        Calendar now = Calendar.getInstance();
        if (dob == null) return 30;
        int year = Integer.parseInt(dob.substring(0, 4)), monthDay = Integer.parseInt(dob.substring(5, 7) + dob.substring(8, 10));
        int age = now.get(Calendar.YEAR) - year;
        return (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay ? age - 1 : age;
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(bytes(ex.getRequestBody()), StandardCharsets.UTF_8);
        return text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonArray list(Iterable<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }

    private static String query(HttpExchange ex, String name) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        mRandom.nextBytes(random);
        StringBuilder sb = new StringBuilder();
        for (byte b : random) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The shape ResponseError reads: {"field": ["message"]}. */
    private static JsonObject error(String field, String message) {
        JsonObject error = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        error.add(field, messages);
        return error;
    }

    private static JsonObject detail(String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("detail", message);
        return detail;
    }

    private static HttpError badRequest(String field, String message) {
        return new HttpError(400, error(field, message));
    }

    private static HttpError notFound() {
        return new HttpError(404, detail("Не найдено."));
    }

    private static HttpError notAllowed() {
        return new HttpError(405, detail("Метод не разрешён."));
    }

    private static HttpError conflict() {
        return new HttpError(409, error("non_field_errors", "Ревизия не совпадает с текущей."));
    }

    private static class HttpError extends RuntimeException {
        final int code;
        final JsonObject body;

        HttpError(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private static class Account {
        long id;
        String email, password, firstName, dob, resetToken;
        int gender;
        double weight, height, goalCalories, goalWeight;
        final List<Picture> pictures = new ArrayList<>();
        JsonObject program, push;
        final Map<String, JsonObject> days = new TreeMap<>();
        final JsonArray questions = new JsonArray();
    }

    private static class Picture {
        long id;
        String image, createdAt, type;
        byte[] bytes;

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("image", image);
            json.addProperty("created_at", createdAt);
            return json;
        }
    }
}
