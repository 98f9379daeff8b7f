/*
 * Stand-in for the data held by the app's backend server (the book catalogue behind the HTTP API in
 * com.cyririx.lib.api.WeReadApi): a small data set of this stand-in's own making. Twelve books with
 * tags, gender channel, ranking figures, free and paid chapters whose paragraphs are composed from
 * the templates below, audio chapters for three books, and seeded reader comments. Images and audio
 * are made at run time by ApiServer; nothing here is a shipped file.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {

    static final class Tag {
        final int id; final String name;
        Tag(int id, String name) { this.id = id; this.name = name; }
    }

    static final class Book {
        int id, gender, isFinish, isFree, bookType, speech, view, collection, updateDay, price;
        int[] tags;
        String title, author, score, desc, hero, friend, rival, place, object;
        boolean she;
        long online;
        final List<Chapter> chapters = new ArrayList<>();
        Chapter chapter(int id) { for (Chapter c : chapters) if (c.id == id) return c; return null; }
        Chapter last() { return chapters.get(chapters.size() - 1); }
    }

    static final class Chapter {
        int id, order, free, coupon, words;
        long updated;
        String title, content;
        Book book;
    }

    static final class Comment {
        int id, userId, bookId, chapterId, score;
        String nickname, avatar, content, adminReply;
        long time;
    }

    static final String[] TAGS = {"Fantasy", "Romance", "Urban", "Mystery", "Sci-Fi", "Historical", "Werewolf", "CEO",
            "Martial Arts", "Campus"};
    static final Map<Integer, Tag> tags = new LinkedHashMap<>();
    static final Map<Integer, Book> books = new LinkedHashMap<>();
    static final int CHAPTERS = 8, FREE_CHAPTERS = 3;
    /** Fixed "now" of the data set: figures and dates are relative to it, so answers are stable. */
    static final long EPOCH = 1735689600L; // 2025-01-01 00:00 UTC

    // id, gender(1 male/0 female), tags, finished, free, book_type, audio, views, shelved, score, update weekday,
    // price, title, author, she-hero, hero, friend, rival, place, object, description
    private static final Object[][] BOOKS = {
        {101, 1, new int[]{1}, 0, 0, 1, 1, 184200, 5320, "9.3", 1, 15, "The Ember Crown", "Rowan Hale", false,
            "Kael", "Brina", "Lord Voss", "Ashford", "the ember crown",
            "A blacksmith's son finds a crown that will not cool in the forge, and every lord in the valley wants it back."},
        {102, 1, new int[]{5, 3}, 0, 0, 3, 0, 96400, 2110, "8.7", 2, 12, "Steel Over Neon", "Dax Morrow", false,
            "Jin", "Mara", "the Syndicate", "Neon Harbor", "the data shard",
            "A courier in a rain-soaked megacity is handed a data shard that three gangs and one police captain would kill for."},
        {103, 1, new int[]{9}, 1, 1, 1, 0, 231500, 7400, "9.5", 3, 0, "The Ninth Sword", "Li Wen", false,
            "Shen Yu", "Old Tao", "the Iron Sect", "Cloud Peak", "the ninth sword",
            "Eight swords were forged to guard Cloud Peak. The ninth was hidden, and the boy who finds it must learn why."},
        {104, 1, new int[]{4}, 1, 0, 1, 1, 120900, 3850, "9.0", 4, 18, "Cold Case Harbor", "Miles Carter", false,
            "Detective Quinn", "Nadia", "the Harbor Killer", "Port Wexley", "the brass key",
            "Twenty years after the last murder, a brass key turns up in a fishing net and a retired detective is pulled back in."},
        {105, 1, new int[]{5}, 0, 0, 1, 0, 58300, 1240, "8.5", 3, 12, "Star Salvage", "Ivo Brandt", false,
            "Teo", "Pike", "the Corsair fleet", "the Drift", "the ghost beacon",
            "A two-man salvage crew answers a distress beacon that has been calling from the same dead ship for a century."},
        {106, 1, new int[]{3, 1}, 0, 0, 1, 0, 142700, 4600, "8.9", 4, 15, "Return of the Dragon Heir", "Zhao Feng", false,
            "Leo Grant", "Grace", "the Walton family", "Riverside City", "the jade pendant",
            "Thrown out by his in-laws, a quiet son-in-law wears a jade pendant that proves he is heir to a forgotten fortune."},
        {107, 0, new int[]{8, 2}, 0, 0, 3, 0, 201300, 6900, "9.2", 5, 15, "Contract with the Cold CEO", "Ava Sinclair", true,
            "Emma Lane", "Chloe", "Adrian Blake", "Silverbay", "the signed contract",
            "One year, one contract, no feelings allowed. Emma signs to save her family's bakery; Adrian signs for reasons he will not say."},
        {108, 0, new int[]{7, 1}, 0, 0, 1, 1, 176800, 5900, "9.1", 6, 15, "Moonlit Alpha", "Luna Reyes", true,
            "Ivy", "Rosa", "Alpha Kane", "the Blackwood Pack", "the silver moonstone",
            "Rejected on the night of her first shift, Ivy leaves the Blackwood Pack, until a moonstone calls her home."},
        {109, 0, new int[]{6, 2}, 1, 1, 1, 0, 134400, 4100, "9.4", 3, 0, "The Duke's Runaway Bride", "Clara Whitmore", true,
            "Lady Eleanor", "Maggie", "the Duke of Ashcombe", "Ashcombe Hall", "the pearl necklace",
            "Lady Eleanor escapes her wedding in a borrowed cloak, only to take a post as governess in her own groom's house."},
        {110, 0, new int[]{3, 2}, 1, 0, 1, 0, 88200, 2700, "8.8", 4, 12, "Second Chance at Maple Street", "Hannah Brooks", true,
            "Sophie", "Mia", "Ryan", "Maple Street", "the old bakery",
            "Sophie comes home to sell her grandmother's bakery and finds the boy she left behind running the shop next door."},
        {111, 0, new int[]{10, 1}, 0, 0, 1, 0, 67500, 1800, "8.6", 7, 12, "Academy of Whispers", "Nora Vale", true,
            "Willa", "Tess", "Professor Grey", "Thornfield Academy", "the whispering book",
            "At Thornfield Academy the library books talk at night, and one of them has started naming the students who will vanish."},
        {112, 0, new int[]{6}, 0, 0, 4, 0, 103900, 3300, "9.0", 1, 18, "The Healer's Secret", "Mei Lin", true,
            "Lan", "Ah Qing", "the Empress Dowager", "the Jade Palace", "the herb chest",
            "A village healer is summoned to the Jade Palace to cure a prince, and discovers the illness was never an accident."},
    };

    private static final String[] CHAPTER_TITLES = {"{P} at Dawn", "Whispers of {O}", "An Unsigned Letter", "What {F} Knew",
            "A Visit from {R}", "The Old Records", "At the Edges of the Map", "No Turning Back"};

    private static final String OPENING = "The morning {H} first heard about {O}, the sky over {P} was the colour of old pewter. "
            + "Nobody in {P} spoke of it openly, yet everyone seemed to know a piece of the story, and each piece was a little "
            + "different from the last.";

    private static final String[] BODY = {
        "{H} walked the length of the street twice before stopping. The shops were opening one by one, shutters rattling, "
            + "voices calling out prices and greetings. It should have felt like any other day, but {he} could not shake the "
            + "sense that someone was keeping pace a few steps behind.",
        "\"You are late,\" {F} said without looking up. \"And you look like you slept in your coat.\" {H} did not deny it. "
            + "There was no point lying to {F}; there never had been. A cup of something hot slid across the table, and {F} waited.",
        "It was {F} who finally said it aloud. \"This is about {O}, isn't it?\" The words hung between them. {H} thought of "
            + "all the reasons to say no, and then of the one reason that mattered, and nodded.",
        "Somewhere across {P}, {R} was making plans. {H} had learned long ago that nothing {R} did was without purpose, and "
            + "that an open door from that quarter was usually the start of a trap.",
        "The note had no signature, only a single line written in a careful hand: stay away from {O}. {H} read it three "
            + "times, folded it into quarters and put it in {his} pocket, which was perhaps the opposite of what the writer intended.",
        "By noon the rain had come, soft and persistent, washing the dust from the roofs of {P}. {H} took shelter under an "
            + "archway and watched people hurry past, wondering how many of them carried secrets heavier than {his} own.",
        "\"Tell me everything,\" {F} said, \"from the beginning, and do not leave out the parts that make you look foolish.\" "
            + "So {H} told it: the first rumour, the strange visitor, the way {R} had smiled as if the ending were already written.",
        "There are moments when a life turns on a single choice, and most people only recognise them afterwards. {H} "
            + "recognised this one as it happened. {He} could walk away now and keep everything {he} had, or stay and risk all of it.",
        "The old records were kept in a room that smelled of dust and candle wax. {H} searched until the light failed, "
            + "turning brittle pages, and at last found a familiar name written beside a date that should have been impossible.",
        "{R} arrived without warning, as always, with a quiet remark about people who ask too many questions. It was "
            + "pleasant enough to be dangerous. {H} kept {his} hands still and {his} voice even, and answered only what was asked.",
        "That night {H} could not sleep. {He} sat by the window and listened to {P} settle into darkness: a dog barking, "
            + "a cart on the cobbles, laughter from a tavern two streets away. Somewhere out there was the answer.",
        "{F} had a way of noticing what everyone else missed. \"Look at the edges,\" {F} said, tapping the map. \"Whoever "
            + "drew this wanted us to look at the centre. The truth is always at the edges.\"",
        "The plan was simple, which was what worried {H}. Simple plans had a habit of becoming complicated the moment they "
            + "met the real world. Still, there was no time to think of a better one, and {F} was already reaching for the door.",
        "For a while nothing happened. Then everything happened at once: a shout, a crash of breaking glass, footsteps "
            + "running in two directions. {H} moved before {he} had decided to, and found {himself} standing between {F} and the danger.",
        "Afterwards, when the noise had faded and the lamps were lit again, they sat together in silence. {F} was the first "
            + "to laugh, shakily, and then {H} was laughing too, because they were alive and because it was better than the alternative.",
        "{H} turned {O} over in {his} hands. It was smaller than {he} had imagined, and heavier, and it seemed to hold the "
            + "warmth of every hand that had held it before. For the first time {he} understood why so many people wanted it.",
        "News travels quickly in a place like {P}. By the next morning three versions of the story were being told in the "
            + "market, and in every one of them {H} was either a hero or a fool, depending on who was telling it.",
        "\"You could still stop,\" {F} said gently. \"No one would blame you.\" {H} shook {his} head. \"I would,\" {he} "
            + "said. \"Every day for the rest of my life.\" And that, it seemed, was the end of the argument.",
    };

    private static final String[] ENDINGS = {
        "When {H} finally reached home, the door was already unlocked. On the table, where nothing had been that morning, "
            + "lay a folded note and beside it a single dried flower. {H} stood very still and listened to the silence of the house.",
        "Far away, {R} read the day's report twice, smiled, and set it aside. Let {H} come, was the only thought worth "
            + "keeping. It would make the ending so much sweeter.",
    };

    static final String[] READERS = {"Amelia R.", "Budi Santoso", "Chen Hao", "Dewi Lestari", "Ethan Cole", "Farah Aziz"};
    private static final String[][] REVIEWS = {
        {"5", "Could not put it down. The first three chapters fly by and then you are hooked."},
        {"4", "Lovely writing and a main character you actually root for. Waiting for the next update!"},
        {"5", "The twist at the end of chapter five got me. Worth every coin."},
        {"4", "Slow start but it gets really good once the story finds its feet."},
    };

    static final List<Comment> seedComments = new ArrayList<>();

    static {
        for (int i = 0; i < TAGS.length; i++) tags.put(i + 1, new Tag(i + 1, TAGS[i]));
        int cid = 1;
        for (Object[] r : BOOKS) {
            Book b = new Book();
            b.id = (int) r[0]; b.gender = (int) r[1]; b.tags = (int[]) r[2]; b.isFinish = (int) r[3]; b.isFree = (int) r[4];
            b.bookType = (int) r[5]; b.speech = (int) r[6]; b.view = (int) r[7]; b.collection = (int) r[8]; b.score = (String) r[9];
            b.updateDay = (int) r[10]; b.price = (int) r[11]; b.title = (String) r[12]; b.author = (String) r[13];
            b.she = (boolean) r[14]; b.hero = (String) r[15]; b.friend = (String) r[16]; b.rival = (String) r[17];
            b.place = (String) r[18]; b.object = (String) r[19]; b.desc = (String) r[20];
            b.online = EPOCH - (b.id - 100) * 9L * 86400;
            for (int k = 1; k <= CHAPTERS; k++) {
                Chapter c = new Chapter();
                c.book = b; c.id = b.id * 100 + k; c.order = k;
                c.free = b.isFree == 1 || k <= FREE_CHAPTERS ? 1 : 0;
                c.coupon = c.free == 1 ? 0 : b.price;
                c.updated = b.online + (k - 1) * 86400L * 3;
                String t = fill(CHAPTER_TITLES[(k - 1) % CHAPTER_TITLES.length], b);
                c.title = "Chapter " + k + ": " + Character.toUpperCase(t.charAt(0)) + t.substring(1);
                StringBuilder sb = new StringBuilder();
                if (k == 1) sb.append(fill(OPENING, b));
                for (int i = 0; i < 5; i++) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(fill(BODY[(b.id * 3 + k * 7 + i * 5) % BODY.length], b));
                }
                sb.append('\n').append(fill(ENDINGS[k % 2], b));
                c.content = sb.toString();
                c.words = c.content.split("\\s+").length;
                b.chapters.add(c);
            }
            books.put(b.id, b);
            for (int i = 0; i < 3; i++) {
                Comment m = new Comment();
                String[] rv = REVIEWS[(b.id + i) % REVIEWS.length];
                m.id = cid++; m.userId = 9001 + (b.id + i) % READERS.length; m.nickname = READERS[(b.id + i) % READERS.length];
                m.bookId = b.id; m.chapterId = i == 2 ? b.id * 100 + 1 : 0; m.score = Integer.parseInt(rv[0]); m.content = rv[1];
                m.time = EPOCH - (i + 1) * 3600L * (b.id - 95);
                m.adminReply = i == 0 ? "Thank you for reading! New chapters are on the way." : "";
                seedComments.add(m);
            }
        }
    }

    private static String fill(String t, Book b) {
        String he = b.she ? "she" : "he", his = b.she ? "her" : "his", him = b.she ? "her" : "him";
        return t.replace("{H}", b.hero).replace("{F}", b.friend).replace("{R}", b.rival).replace("{P}", b.place)
                .replace("{O}", b.object).replace("{himself}", him + "self").replace("{He}", b.she ? "She" : "He")
                .replace("{he}", he).replace("{his}", his).replace("{him}", him);
    }

    private Data() {}
}
