/*
 * Drives Menu.main end to end by swapping standard input and output, feeding it typed lines and
 * reading back each printed line. The tests then check lookups by headword, gloss, romanization
 * and single words. The records set is static, so within one JVM the first call to main loads it
 * and later runs reuse it.
 */
package chi.urdu.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class MenuTest {
    /** Runs Menu.main as a user would, with the given lines typed in, and returns what it printed. */
    private static List<String> run(String... lines) throws Exception {
        // Saves the real streams so the finally block can restore them even if main throws,
        // keeping later tests off the swapped streams.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Splits the output on line ends, so each printed row or "No entry" message becomes one
        // element.
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    private static final List<String> JIN = List.of(
            "今\tjīn\tآج کے دن\taaj ke dm", "今\tjīn\tاب سے\tab se", "今\tjīn\tاس\tas");

    @Test
    void startLoadsBothFilesWithEachRowOnce() throws Exception {
        List<String> gao = run("高");
        assertEquals(10, gao.size());
        assertEquals("高\tgāo\tعظیم\tajem", gao.get(0));
        assertEquals("高\tgāo\tبڑا\tbdaa", gao.get(1));
        // A second run sees records already filled, so it loads nothing more and prints the same
        // rows.
        assertEquals(gao, run("高"));
    }

    @Test
    void chineseHeadwordGivesAllItsRows() throws Exception {
        assertEquals(JIN, run("今"));
    }

    @Test
    void urduGlossOrRomanizationGivesEveryHeadword() throws Exception {
        List<String> rows = List.of("亓\tqí\tاس\tas", "今\tjīn\tاس\tas", "他\ttā\tاس\tas");
        assertEquals(rows, run("اس"));
        assertEquals(rows, run("as"));
    }

    @Test
    void oneWordOfLongerGlossMatchesWithNoMinimumLength() throws Exception {
        // "v" is a whole space-separated word of both romanizations, so a one-letter input still
        // matches.
        assertEquals(List.of("人物\trén wù\tاعداد و شمار\taadaad v smaar", "食品\tshí pǐn\tنشو و نما\tnsoo v nmaa"),
                run("v"));
        assertEquals(List.of("人物\trén wù\tاعداد و شمار\taadaad v smaar", "伯爵\tbó jué\tشمار\tsmaar"), run("شمار"));
    }

    @Test
    void blankLinesAreSkippedAndUnknownWordSaysSo() throws Exception {
        List<String> printed = run("", "   ", "xyz", "今");
        // Both blank lines print nothing, so the message for the unknown word comes first.
        assertEquals("No entry for: xyz", printed.get(0));
        assertEquals(JIN, printed.subList(1, printed.size()));
    }
}
