package chi.urdu.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the Chinese–Urdu dictionary. It keeps each distinct row that OtherRecords and
 * OtherRecords11 hand to loadrecords, then answers one word per line of standard input with every
 * row that has it, in either direction: a Chinese headword, or an Urdu gloss, its romanization, or
 * one word of either.
 */
public class Menu {
    /**
     * Every distinct row as [headword, pinyin, Urdu gloss, romanization], in call order. A set,
     * because OtherRecords runs on past 顾, where OtherRecords11 begins, and repeats some of its
     * rows.
     */
    private static final Set<List<String>> records = new LinkedHashSet<>();

    static void loadrecords(String chinese, String pinyin, String urdu, String roman) {
        records.add(List.of(chinese, pinyin, urdu, roman));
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
            for (List<String> row : records) {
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
    private static boolean matches(List<String> row, String word) {
        if (row.get(0).equals(word)) {
            return true;
        }
        for (int i = 2; i < 4; i++) {
            if (row.get(i).equals(word) || Arrays.asList(row.get(i).split(" ")).contains(word)) {
                return true;
            }
        }
        return false;
    }
}
