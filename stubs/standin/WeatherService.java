package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the weather service (AccuWeather's API shape), which can't be reached here: a small
 * HTTP server on a free localhost port answering location search, current conditions and the hourly
 * and daily forecasts from a data file of cities observed in metric units. Times are counted from
 * now, imperial values are computed from the metric ones.
 */
public class WeatherService {
    private final JsonArray cities;
    private final String apiKey;
    private HttpServer server;

    public WeatherService(Path dataFile, String apiKey) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.cities = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("cities");
        }
        this.apiKey = apiKey;
    }

    /** Starts serving; returns the base URL that the app's paths follow. */
    public String start() throws IOException {
        // Binds a free port on loopback over plain HTTP, whereas the real AccuWeather API is
        // reached over HTTPS at its own host.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        JsonElement answer;
        if (!apiKey.equals(query.get("apikey"))) {
            status = 401;
            // Only a Message is sent with the 401, whereas the real service's error object also
            // carries a Code and a Reference.
            answer = message("Api Authorization failed");
        } else if (path.equals("/locations/v1/cities/search.json")) {
            answer = search(query.getOrDefault("q", ""));
        } else {
            JsonObject city = findCity(path.substring(path.lastIndexOf('/') + 1).replace(".json", ""));
            // A missing metric parameter gives metric values here, unlike the real forecast
            // endpoints, whose metric parameter defaults to false.
            boolean metric = !"false".equals(query.get("metric"));
            if (city == null || !path.matches("/(currentconditions/v1|forecasts/v1/(hourly/12hour|daily/5day))/[^/]+")) {
                status = 404;
                answer = message("Not found");
            } else if (path.startsWith("/currentconditions/")) {
                answer = current(city);
            } else if (path.contains("/hourly/")) {
                answer = hourly(city, metric);
            } else {
                answer = daily(city, metric);
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    private JsonArray search(String text) {
        JsonArray found = new JsonArray();
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            // Only the data file's names are searched, as a case-insensitive substring. Each hit
            // carries just Key, LocalizedName and Country, fewer fields than a real search result.
            if (!needle.isEmpty() && city.get("LocalizedName").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                JsonObject location = new JsonObject();
                location.add("Key", city.get("Key"));
                location.add("LocalizedName", city.get("LocalizedName"));
                location.add("Country", city.get("Country"));
                found.add(location);
            }
        }
        return found;
    }

    private JsonObject findCity(String key) {
        for (JsonElement element : cities) {
            if (element.getAsJsonObject().get("Key").getAsString().equals(key)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The observation, each metric value beside its imperial one, as an array of one. */
    private JsonArray current(JsonObject city) {
        JsonObject conditions = city.getAsJsonObject("Current").deepCopy();
        // EpochTime is the time of the request, not the time of an observation as the real service
        // reports it.
        conditions.addProperty("EpochTime", System.currentTimeMillis() / 1000);
        addImperial(conditions);
        JsonArray answer = new JsonArray();
        answer.add(conditions);
        return answer;
    }

    private static void addImperial(JsonObject object) {
        for (String name : object.keySet().toArray(new String[0])) {
            JsonElement child = object.get(name);
            if (name.equals("Metric")) {
                object.add("Imperial", imperial(child.getAsJsonObject()));
            } else if (child.isJsonObject()) {
                addImperial(child.getAsJsonObject());
            }
        }
    }

    /** Hours from the next full hour: [phrase, temperature °C, wind km/h] in the data file. */
    private JsonArray hourly(JsonObject city, boolean metric) {
        long hour = System.currentTimeMillis() / 3600000 + 1;
        JsonArray hours = new JsonArray();
        for (JsonElement element : city.getAsJsonArray("Hourly")) {
            JsonArray data = element.getAsJsonArray();
            JsonObject speed = new JsonObject();
            speed.add("Speed", value(data.get(2).getAsDouble(), "km/h", metric));
            JsonObject forecast = new JsonObject();
            forecast.addProperty("EpochDateTime", hour++ * 3600);
            forecast.add("IconPhrase", data.get(0));
            forecast.add("Temperature", value(data.get(1).getAsDouble(), "C", metric));
            forecast.add("Wind", speed);
            hours.add(forecast);
        }
        return hours;
    }

    /** Days from today: minimum and maximum °C, the day's phrase and the air and pollen categories. */
    private JsonObject daily(JsonObject city, boolean metric) {
        long day = System.currentTimeMillis() / 86400000;
        JsonArray days = new JsonArray();
        for (JsonElement element : city.getAsJsonArray("Daily")) {
            JsonObject data = element.getAsJsonObject();
            JsonObject temperature = new JsonObject();
            temperature.add("Minimum", value(data.get("Min").getAsDouble(), "C", metric));
            temperature.add("Maximum", value(data.get("Max").getAsDouble(), "C", metric));
            JsonObject dayPart = new JsonObject();
            dayPart.add("IconPhrase", data.get("Phrase"));
            JsonArray airAndPollen = new JsonArray();
            // Each allergen gets only Name and Category, whereas the real daily forecast also
            // gives a Value and a CategoryValue.
            for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("AirAndPollen").entrySet()) {
                JsonObject allergen = new JsonObject();
                allergen.addProperty("Name", category.getKey());
                allergen.add("Category", category.getValue());
                airAndPollen.add(allergen);
            }
            JsonObject forecast = new JsonObject();
            forecast.addProperty("EpochDate", day++ * 86400);
            forecast.add("Temperature", temperature);
            forecast.add("Day", dayPart);
            forecast.add("AirAndPollen", airAndPollen);
            days.add(forecast);
        }
        JsonObject headline = new JsonObject();
        headline.add("Text", city.get("Headline"));
        JsonObject answer = new JsonObject();
        answer.add("Headline", headline);
        answer.add("DailyForecasts", days);
        return answer;
    }

    /**
     * Values carry Value and Unit but no UnitType, which the real service also sends.
     */
    private static JsonObject value(double metricValue, String unit, boolean metric) {
        JsonObject value = new JsonObject();
        value.addProperty("Value", metricValue);
        value.addProperty("Unit", unit);
        return metric ? value : imperial(value);
    }

    /** The imperial value of a metric {Value, Unit}: °F, mi/h, mi or inHg. */
    static JsonObject imperial(JsonObject metric) {
        double value = metric.get("Value").getAsDouble();
        String unit = metric.get("Unit").getAsString();
        switch (unit) {
            case "C":
                value = value * 9 / 5 + 32;
                unit = "F";
                break;
            case "km/h":
                value = value / 1.609344;
                unit = "mi/h";
                break;
            case "km":
                value = value / 1.609344;
                unit = "mi";
                break;
            case "mb":
                value = value * 0.0295300;
                unit = "inHg";
                break;
            default:
                throw new IllegalArgumentException("No imperial unit for " + unit);
        }
        JsonObject imperial = new JsonObject();
        imperial.addProperty("Value", Math.round(value * 100) / 100.0);
        imperial.addProperty("Unit", unit);
        return imperial;
    }
}
