/*
 * Runs Main in this JVM with standard input and output swapped, then checks regexes against what
 * it prints. Main loads the mod only on its first call, so LOAD keeps the startup output and later
 * runs reuse the registries and handlers loaded then. The tests cover scenario rows, horde footing
 * on ridged ground, digging through stone but not bedrock, and effects from zombie hits.
 */
package melvatro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.regex.Pattern;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.*;
import org.junit.jupiter.params.provider.*;

// Each test starts a stand-in world, types words (';' between them) and matches what it prints.
class MelvaTroTest {
    /**
     * With empty input, Main returns right after loading, so only this run prints the startup
     * lines that the load row checks.
     */
    static final String LOAD = run(""); // loads the mod

    static String run(String words) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Each ';' becomes one line for Main's read loop, and the end of input ends that loop.
        System.setIn(new ByteArrayInputStream(words.replace(';', '\n').getBytes()));
        try {
            Main.main(new String[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static void has(String printed, String regex) {
        assertTrue(Pattern.compile(regex, Pattern.DOTALL).matcher(printed).find(), regex);
    }

    /**
     * Rows split on '~' because the patterns hold commas; the load row's empty words cell arrives
     * as null.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '~', textBlock = """
        load ~ ~ Nekomata.*apocalipsis, Dev\\n\\[tab] combat: \\[melvatro:nekomata_survival_knife \\(damage 6.0, speed -2.0, durability 1000, repair \\[minecraft:iron_ingot]\\)]\\n.*Servidor
        command ~ /nz_spawn horde 2;op;/nz_spawn horde 0;time 13000;/nz_spawn horde 2;tick 60;list ~ \\.\\.\\.\\n\\[chat] Unknown.*found 0\\n\\[title] .*HORDA ENTRANTE!\\n\\[chat] .*La Luna.*blindness 0 \\(40.*\\[sound] f_12563_.*zombie
        play time ~ time 13000;tick 239999;list;tick 1 ~ =239999}\\n\\[title]
        level 1 ~ op;time 13000;/nz_spawn horde 1;tick 1200;list ~ ^(?!.*(strength [1-9]|speed [1-9]|held minecraft:(iron_p|d|n)|Goal)).*held minecraft:iron
        dawn ~ op;time 1000;/nz_spawn horde 2;tick 60;list;time 23999;tick 2 ~ HORDA.*zombie.*dispersado
        hearing ~ summon zombie 30.5 64 0.5;summon zombie 60.5 64 0.5;shoot;tick 200;list ~ Dev.*at 60.50 64.00 0.50 health 20.0 .*target none
        cure ~ effect melvatro:infected;effect melvatro:bleeding;eat apple;eat golden_apple;effect melvatro:infected;eat enchanted_golden_apple;list ~ bleeding 0 \\(400 ticks\\)\\n\\[effect] lost melvatro:infected\\n\\[chat] .*La infecci.*lost melvatro:infected.*\\[melvatro:bleeding[^,]*$
        climb ~ setblock 3 63 0 air;setblock 3 62 0 air;summon zombie 3.5 62 0.5;summon zombie 3.5 62 0.5;summon zombie 3.5 62 0.5;shoot;tick 40;list ~ (at 1.50 64.00.*){3}
        scent ~ effect melvatro:bleeding;summon zombie 40.5 64 0.5;summon zombie 0.5 64 50.5;tick 20;list ~ at 40.30 .*Dev.*at 0.50 .*target none
        """)
    void world(String name, String words, String regex) {
        has(words == null ? LOAD : run(words), regex);
    }

    @Test
    void wavesStandOnTheSurfaceOfTheirOwnColumns() {
        String steps = "";
        // Stone at y 64 on every odd x from -35 to 35 and z from -36 to 36, so odd columns have
        // their surface at 65 and even ones at 64.
        for (int x = -35; x < 37; x += 2) for (int z = -36; z < 37; z++) steps += "setblock " + x + " 64 " + z + " stone;";
        String out = run(steps + "op;time 13000;/nz_spawn horde 2;tick 20;list;tick 60;list;tick 60;list;tick 60;list");
        // Rejects a zombie standing at the other column's height, such as x 3.50 at y 64 or -2.50
        // (floor -3) at y 64. After that, some list must end with two to four zombies at y 64 or
        // 65 with strength 1, speed 0, glowing 0, no goals and 20 to 35.9 blocks from the player.
        has(out, "^(?!.*at ((\\d*[13579]|-\\d*[02468])\\.(?!00)\\d\\d 64|(\\d*[02468]|-\\d*[13579])\\.(?!00)\\d\\d 65)[^\\n]*\\(100000).*}\\n(?-s:(zombie .* 6[45].00 .*strength 1 .*speed 0 .*glowing 0 .*Dev (2\\d|3[0-5])\\.\\d away .*goals \\[] .*\\n){2,4})(?!zombie)");
    }

    @Test
    void zombiesBreakStoneNotBedrock() {
        for (String[] t : new String[][]{{"stone", "5", "2", "1"}, {"bedrock", "9", "3", "2"}}) { // block, level, strength, speed
            String ring = "";
            // Skips i 4 and 13 (x 0, z 0), so eight blocks at y 64 and eight at y 65 wall in the
            // player's column; for example, i 10 gives x 0, y 65, z -1.
            for (int i = 0; i < 18; i++) ring += i % 9 == 4 ? "" : "setblock " + (i % 3 - 1) + " " + (64 + i / 9) + " " + (i / 3 % 3 - 1) + " " + t[0] + ";";
            String out = run(ring + "op;time 13000;/nz_spawn horde " + t[1] + ";tick 400;list");
            has(out, "strength " + t[2] + " .*speed " + t[3] + " .*goals \\[ZombieBreakBlockGoal]");
            // 'Dev 0.' appears once a zombie is within about a block, so stone must give way while
            // bedrock holds.
            assertEquals(t[0].equals("stone"), out.contains("Dev 0."));
        }
    }

    @Test
    void zombieHitsInfectAndBleed() {
        // The 11-point hit leaves health at 9; splitting on the player line separates the output
        // before the list from the output after it.
        String[] out = run("summon zombie 1.5 64 0.5;" + "hurt 0;".repeat(3000) + "list;hurt 11;" + "hurt 0;".repeat(100)).split("player Dev");
        has(out[0], "^(?!.*bleeding 1).*infected 0 \\(24000 ticks\\)\n\\[chat] .*Has sido infectado.*bleeding 0 \\(400 ticks\\)\n\\[chat] .*Un desgarre");
        has(out[1], "gained melvatro:bleeding 1");
    }
}
