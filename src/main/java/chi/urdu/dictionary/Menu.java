package chi.urdu.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the Chinese–Urdu dictionary. It keeps each distinct row that OtherRecords and
 * OtherRecords11 hand to loadrecords, then answers one word per line of standard input with every
 * row that has it, in either direction: a Chinese headword, or an Urdu gloss, its romanization, or
 * one word of either.
 */
public class Menu {
    /** Every distinct row as {headword, pinyin, Urdu gloss, romanization}, in call order. */
    private static final List<String[]> records = new ArrayList<>();

    static void loadrecords(String chinese, String pinyin, String urdu, String roman) {
        String[] row = {chinese, pinyin, urdu, roman};
        // OtherRecords runs on past 顾, where OtherRecords11 begins, and repeats some of its rows.
        if (records.stream().noneMatch(held -> Arrays.equals(held, row))) {
            records.add(row);
        }
    }

    public static void main(String[] args) throws IOException {
        // check() keeps no flag of its own, so the list is loaded only while it is still empty.
        if (records.isEmpty()) {
            OtherRecords.check();
            OtherRecords11.check();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim();
            if (word.isEmpty()) {
                continue;
            }
            boolean found = false;
            for (String[] row : records) {
                if (matches(row, word)) {
                    out.println(String.join("\t", row));
                    found = true;
                }
            }
            if (!found) {
                out.println("No entry for: " + word);
            }
        }
    }

    /** A headword matches whole; a gloss or romanization matches whole or by one of its words. */
    private static boolean matches(String[] row, String word) {
        if (row[0].equals(word)) {
            return true;
        }
        for (int i = 2; i < 4; i++) {
            if (row[i].equals(word) || Arrays.asList(row[i].split(" ")).contains(word)) {
                return true;
            }
        }
        return false;
    }
}
