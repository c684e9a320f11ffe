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
    static final String LOAD = run(""); // the first start loads the mod

    static String run(String words) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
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

    @ParameterizedTest
    @CsvSource(delimiter = '~', textBlock = """
        j1 j2 j3 j4 ~ ~ Nekomata.*apocalipsis, Dev\\n\\[tab] combat: \\[melvatro:nekomata_survival_knife \\(damage 6.0, speed -2.0, durability 1000, repair \\[minecraft:iron_ingot]\\)]\\n.*Servidor apocal
        j5 ~ effect melvatro:infected;effect melvatro:bleeding ~ gained melvatro:infected 0.*gained melvatro:bleeding 0
        j6 ~ op;/nz_spawn horde 0;time 13000;/nz_spawn horde 2;tick 60;list ~ found 0\\n\\[title] .*HORDA ENTRANTE!\\n\\[chat] .*La Luna de Sangre.*blindness 0 \\(40.*\\[sound] f_12563_.*zombie
        not op ~ /nz_spawn horde 2 ~ ^(?!.*title).*Unknown or incomplete command
        j7 ~ time 13000;tick 239999;list;tick 1 ~ =239999}\\n\\[title]
        j8 ~ op;time 13000;/nz_spawn horde 2;tick 20;list ~ (?-s)}\\n((zombie .* 64.00 .*strength 1 .*speed 0 .*glowing 0 .*Dev (2\\d|3[0-4])\\.\\d away .*goals \\[] .*\\n){2,4})$
        level 1 ~ op;time 13000;/nz_spawn horde 1;tick 1200;list ~ ^(?!.*(strength [1-9]|speed [1-9]|held minecraft:(iron_p|d|n)|Goal)).*held minecraft:iron
        j9 ~ op;time 13000;/nz_spawn horde 2;time 23999;tick 2 ~ El sol ha dispersado a la horda
        by day ~ op;/nz_spawn horde 2;tick 120;list ~ dispersado(?!.*zombie)
        j11 ~ summon zombie 30.5 64 0.5;summon zombie 60.5 64 0.5;shoot;list ~ at 30.50 .*Dev.*at 60.50 .*target none
        j13 ~ effect melvatro:infected;effect melvatro:bleeding;eat apple;eat golden_apple;effect melvatro:infected;eat enchanted_golden_apple;list ~ bleeding 0 \\(400 ticks\\)\\n\\[effect] lost melvatro:infected\\n\\[chat] .*La infecci.*lost melvatro:infected.*\\[melvatro:bleeding[^,]*$
        j14 ~ summon zombie 10.5 64 0.5;tick 200;list ~ zombie .* health 20.0
        j15 ~ setblock 3 63 0 air;setblock 3 62 0 air;summon zombie 3.5 62 0.5;summon zombie 3.5 62 0.5;summon zombie 3.5 62 0.5;shoot;tick 40;list ~ (at 1.50 64.00.*){3}
        j16 ~ effect melvatro:bleeding;summon zombie 40.5 64 0.5;summon zombie 0.5 64 50.5;tick 20;list ~ at 40.30 .*Dev.*at 0.50 .*target none
        """)
    void job(String job, String words, String regex) {
        has(words == null ? LOAD : run(words), regex);
    }

    @Test
    void j10ZombiesBreakStoneNotBedrock() {
        for (String block : "stone bedrock".split(" ")) {
            String ring = "";
            for (int i = 0; i < 18; i++) ring += i % 9 == 4 ? "" : "setblock " + (i % 3 - 1) + " " + (64 + i / 9) + " " + (i / 3 % 3 - 1) + " " + block + ";";
            String out = run(ring + "op;time 13000;/nz_spawn horde 7;tick 400;list");
            has(out, "strength 3 .*speed 2 .*goals \\[ZombieBreakBlockGoal]");
            assertEquals(block.equals("stone"), out.contains("Dev 0."));
        }
    }

    @Test
    void j12ZombieHitsInfectAndBleed() {
        String[] out = run("summon zombie 1.5 64 0.5;" + "hurt 0;".repeat(3000) + "list;hurt 11;" + "hurt 0;".repeat(100)).split("player Dev");
        has(out[0], "^(?!.*bleeding 1).*infected 0 \\(24000 ticks\\)\n\\[chat] .*Has sido infectado.*bleeding 0 \\(400 ticks\\)\n\\[chat] .*Un desgarre profundo");
        has(out[1], "gained melvatro:bleeding 1");
    }
}
