package com.example.stubs;

import com.example.crypto.DhParams;
import com.example.poker.HandRank;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * A plain stand-in for the Tangkas game server, for tests and manual runs: the real server is not part of
 * this project and is not rebuilt here. It speaks the client's wire protocol (XML + NUL,
 * DH handshake, DESede type-2 envelope) and keeps its state in memory, seeded from accounts.txt
 * (user password saldo) and groups.txt (label firstMachine lastMachine) in the data directory.
 *
 * Run: java -cp target/classes -Djdk.crypto.KeyAgreement.legacyKDF=true stubs/com/example/stubs/TangkasServer.java [port [dataDir]]
 * (defaults: -Dtangkas.port=2823, -Dtangkas.data=stubs; -Dtangkas.seed=N repeats the deals).
 * Operator lines on standard input: push USER 53|97 text, push USER 71|72|73|90 amount.
 */
public class TangkasServer {

    static final int BET = 50;
    static final int[] PAY = {0, 1, 1, 2, 3, 5, 7, 50, 120, 200, 500}; // per bet unit, by HandRank code
    static final int[] JACKPOT = {10000, 4000, 2000, 1000}; // royal flush, 5 of a kind, straight flush, 4 of a kind
    static final String RANKS = "A23456789TJQK", SUITS = "CDHS";

    record Group(String label, int first, int last) {}

    static class Player {
        String user, password;
        long saldo, credit;
        int machine, colokan = 1, step; // step: bukas done in the unfinished round (0 = none)
        int[] bets = new int[4];
        List<String> cards;
        Conn conn;
    }

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Group> groups = new ArrayList<>();
    private final Map<Integer, LinkedList<String[]>> history = new HashMap<>(); // machine -> {player, kn, code}
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final Random random;
    private ServerSocket serverSocket;
    private int rounds;

    public TangkasServer(Path dataDir) throws IOException {
        for (String[] w : lines(dataDir.resolve("accounts.txt"))) {
            Player p = new Player();
            p.user = w[0].toLowerCase();
            p.password = w[1];
            p.saldo = Long.parseLong(w[2]);
            players.put(p.user, p);
        }
        for (String[] w : lines(dataDir.resolve("groups.txt"))) {
            int n = w.length;
            groups.add(new Group(String.join(" ", Arrays.copyOf(w, n - 2)),
                    Integer.parseInt(w[n - 2]), Integer.parseInt(w[n - 1])));
        }
        Long seed = Long.getLong("tangkas.seed");
        random = seed == null ? new Random() : new Random(seed);
    }

    private static List<String[]> lines(Path file) throws IOException {
        List<String[]> all = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            String[] w = line.trim().split("\\s+");
            if (w.length >= 3 && !w[0].startsWith("#")) all.add(w);
        }
        return all;
    }

    /** Listens on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Conn c = new Conn(serverSocket.accept());
                    conns.add(c);
                    new Thread(c, "tangkas-conn").start();
                }
            } catch (IOException closed) {
                // stop() closed the socket
            }
        }, "tangkas-accept");
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Conn c : conns) c.socket.close();
    }

    /** Sends a plain 53 (text) or 97 (text) to USER, or books a 71/90 (+amount), 72/73 (-amount) and pushes it. */
    public synchronized boolean push(String user, int type, String text) {
        Player p = players.get(user.toLowerCase());
        if (p == null) return false;
        if (type == 53 || type == 97) {
            if (p.conn != null) p.conn.send(message(type, type == 53 ? "mthw" : "dnwfz", text));
        } else if (type == 71 || type == 72 || type == 73 || type == 90) {
            record(p, type, "Kasir", Long.parseLong(text.trim()), "kasir");
        } else {
            return false;
        }
        return p.conn != null;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("tangkas.port", 2823);
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("tangkas.data", "stubs"));
        TangkasServer server = new TangkasServer(data);
        server.start(port);
        System.out.println("Tangkas stand-in server on 127.0.0.1:" + port + ", data " + data);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 4);
            if (w.length == 4 && w[0].equals("push")) {
                System.out.println(server.push(w[1], Integer.parseInt(w[2]), w[3]) ? "sent" : "not sent");
            } else if (!line.isBlank()) {
                System.out.println("usage: push USER 53|97 text  |  push USER 71|72|73|90 amount");
            }
        }
    }

    class Conn implements Runnable {
        final Socket socket;
        String user = "";
        SecretKey key;
        Player player;
        boolean chatting; // sent a chat: the client reads 93s only once it has a chat handler

        Conn(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try (InputStream in = new BufferedInputStream(socket.getInputStream())) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    if (b != 0) {
                        buf.write(b);
                        continue;
                    }
                    String message = buf.toString(StandardCharsets.UTF_8);
                    buf.reset();
                    try {
                        synchronized (TangkasServer.this) {
                            handle(this, message);
                        }
                    } catch (Exception e) {
                        System.err.println("tangkas: bad message " + message + ": " + e);
                    }
                }
            } catch (IOException closed) {
                // client gone
            } finally {
                synchronized (TangkasServer.this) {
                    detach(this);
                }
                conns.remove(this);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Each message with its NUL in one write
        synchronized void send(String... messages) {
            StringBuilder out = new StringBuilder();
            for (String m : messages) out.append(m).append('\0');
            try {
                socket.getOutputStream().write(out.toString().getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().flush();
            } catch (IOException e) {
                System.err.println("tangkas: send to " + user + " failed: " + e);
            }
        }

        String seal(String inner) throws Exception {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            String nonce = Base64.getEncoder().encodeToString(cipher.doFinal(inner.getBytes(StandardCharsets.UTF_8)));
            return message(2, "christine", user, "bvnks", nonce);
        }

        String open(Element envelope) throws Exception {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(attr(envelope, "bvnks"))), StandardCharsets.UTF_8);
        }
    }

    private void handle(Conn c, String message) throws Exception {
        Element e = parse(message);
        int type = (int) num(e, "dilys");
        if (type == 1) {
            handshake(c, e);
        } else if (type == 2 && c.key != null) {
            Element inner = parse(c.open(e));
            int innerType = (int) num(inner, "dilys");
            if (innerType == 10) login(c, inner);
            else if (c.player != null) request(c, c.player, innerType, inner);
        } else if (c.player != null) {
            Player p = c.player;
            if (type == 58) browse(c, p, (int) num(e, "fzc"));
            else if (type == 56) colokan(c, p, (int) num(e, "pghsc"));
            else if (type == 93) chat(c, p, attr(e, "dnwfz"));
        }
    }

    // Type 1: our DH public key (same prime/generator as the client), then the DESede key from the agreement
    private void handshake(Conn c, Element e) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
        generator.initialize(DhParams.createParameterSpec());
        KeyPair pair = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DH");
        agreement.init(pair.getPrivate());
        byte[] peer = Base64.getDecoder().decode(attr(e, "sdvq"));
        agreement.doPhase(KeyFactory.getInstance("DH").generatePublic(new X509EncodedKeySpec(peer)), true);
        c.key = agreement.generateSecret("DESede");
        c.user = attr(e, "christine");
        c.send(message(1, "fenny", 201, "sdvq", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded())));
    }

    private void login(Conn c, Element e) throws Exception {
        Player p = players.get(attr(e, "christine").toLowerCase());
        boolean ok = p != null && p.password.equals(attr(e, "charlie"));
        String answer = el("veronica", el("bdgrt", "id_ID") + el("jvs", groupList("mbv", "lxc")),
                "dilys", 10, "fenny", ok ? 201 : 202, "xvcrt", ok ? p.saldo : 0, "rwshs", attr(e, "christine"),
                "hjry", ok ? UUID.randomUUID().toString() : "", "mfwkr", "ID");
        if (!ok) {
            c.send(c.seal(answer));
            return;
        }
        if (p.conn != null && p.conn != c) p.conn.player = null;
        p.conn = c;
        c.player = p;
        if (p.step > 0) c.send(c.seal(answer), c.seal(settings(p)));
        else c.send(c.seal(answer));
    }

    private void request(Conn c, Player p, int type, Element e) throws Exception {
        switch (type) {
            case 11 -> {
                c.send(c.seal(message(11, "fenny", 201, "dnwfz", "Logout berhasil")));
                detach(c);
            }
            case 12 -> join(c, p, (int) num(e, "ikjw"));
            case 50, 51 -> coins(c, p, type, num(e, type == 50 ? "brkn" : "trvx"));
            case 30, 31, 32, 33 -> buka(c, p, type, (int) num(e, "krbz"));
            case 34, 35, 36 -> {
                if (p.step == type - 33) finish(c, p, type, 0);
                else c.send(c.seal(result(p, type, 202, 0, "", HandRank.NONE, 0)));
            }
            case 54 -> {
                String fresh = attr(e, "mrqe");
                boolean ok = p.password.equals(attr(e, "charlie")) && !fresh.isEmpty();
                if (ok) p.password = fresh;
                c.send(c.seal(message(54, "fenny", ok ? 201 : 202, "hjry", ok ? fresh : "")));
            }
            case 80 -> transfer(c, p, e);
            case 81 -> {
                long amount = num(e, "drkm");
                boolean ok = p.password.equals(attr(e, "charlie")) && amount > 0 && amount <= p.saldo;
                String text = !p.password.equals(attr(e, "charlie")) ? "Maaf, password anda salah"
                        : ok ? String.format("Withdraw sebesar %d sedang diproses, saldo sekarang = %d", amount, p.saldo - amount)
                        : "Maaf, saldo anda tidak mencukupi";
                c.send(c.seal(message(81, "fenny", ok ? 201 : 202, "dnwfz", text)));
                if (ok) record(p, 72, "Withdraw BCA", amount, "kasir");
            }
            case 83 -> {
                long amount = num(e, "drkm");
                boolean ok = p.password.equals(attr(e, "charlie")) && amount > 0;
                String text = ok ? String.format("Deposit sebesar %d dari %s (%s %s) sudah diterima", amount,
                        attr(e, "nmrk"), attr(e, "bnqo"), attr(e, "rkng")) : "Maaf, password anda salah";
                c.send(c.seal(message(83, "fenny", ok ? 201 : 202, "dnwfz", text)));
                if (ok) record(p, 71, "Deposit " + attr(e, "bnqo"), amount, attr(e, "nmrk"));
            }
            default -> System.err.println("tangkas: no answer for type " + type);
        }
    }

    // Type 8 wrapping (Base64) a type 58: one entry per machine of the group, with its last rounds
    private void browse(Conn c, Player p, int index) {
        if (index < 0 || index >= groups.size()) return;
        Group g = groups.get(index);
        StringBuilder rows = new StringBuilder();
        for (int m = g.first(); m <= g.last(); m++) {
            String owner = ownerOf(m, p);
            boolean held = !owner.isEmpty() || p.machine == m;
            rows.append(el("mcn", el("fh", hands(m, 0)) + el("gw", hands(m, HandRank.FOUR_OF_A_KIND.ordinal())),
                    "dg", owner, "eq", m + "-" + JACKPOT[3] + "-" + JACKPOT[2] + "-" + JACKPOT[1] + "-" + JACKPOT[0] + "-" + (held ? 1 : 0)));
        }
        String inner = el("veronica", rows.toString(), "dilys", 58, "fenny", 201, "af", index, "lr", g.label());
        c.send(message(8, "bvnks", Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.UTF_8))));
    }

    private String hands(int machine, int minCode) {
        StringBuilder out = new StringBuilder();
        for (String[] h : history.getOrDefault(machine, new LinkedList<>())) {
            if (Integer.parseInt(h[2]) >= minCode) out.append(el("hnd", null, "iz", h[0], "kn", h[1]));
        }
        return out.toString();
    }

    private void join(Conn c, Player p, int machine) throws Exception {
        Group g = groups.stream().filter(gr -> gr.first() <= machine && machine <= gr.last()).findFirst().orElse(null);
        boolean ok = g != null && ownerOf(machine, p).isEmpty() && (p.step == 0 || p.machine == machine);
        if (ok) p.machine = machine;
        c.send(c.seal(message(12, "fenny", ok ? 201 : 202, "kjrn", machine, "pqns", BET, "ljxt", 1, "wtnz", 1,
                "anhr", JACKPOT[0], "bfre", JACKPOT[1], "shyhl", JACKPOT[2], "itln", JACKPOT[3], "rnich", g == null ? "" : g.label())));
    }

    // 50: saldo -> credit; 51: credit -> saldo (not during a round)
    private void coins(Conn c, Player p, int type, long amount) throws Exception {
        boolean ok = amount > 0 && (type == 50 ? amount <= p.saldo : amount <= p.credit && p.step == 0);
        if (ok) {
            long move = type == 50 ? amount : -amount;
            p.saldo -= move;
            p.credit += move;
        }
        c.send(c.seal(message(type, "fenny", ok ? 201 : 202, "lkdfv", p.credit, "xmnrf", p.saldo)));
    }

    // Deal order c0..c6 lands on the client's card positions 1,3,5,6,7,2,4
    private void buka(Conn c, Player p, int type, int bet) throws Exception {
        int n = type - 30;
        if (p.machine == 0 || n != p.step || bet <= 0 || bet > p.credit) {
            c.send(c.seal(type == 33 ? result(p, 33, 202, 0, "", HandRank.NONE, 0) : message(type, "fenny", 202, "jhbq", 0,
                    "lkro", p.credit, "mthw", "", "itrn", 0, "oinm", 0, "pqwn", 0, "bsiv", 0, "sdmh", 0)));
            return;
        }
        if (n == 0) {
            List<String> deck = new ArrayList<>(List.of("JB", "JR"));
            for (char r : RANKS.toCharArray()) for (char s : SUITS.toCharArray()) deck.add("" + r + s);
            Collections.shuffle(deck, random);
            p.cards = new ArrayList<>(deck.subList(0, 7));
        }
        p.credit -= bet;
        p.bets[n] = bet;
        if (type == 33) {
            finish(c, p, 33, bet);
            return;
        }
        p.step = n + 1;
        String shown = n == 0 ? p.cards.get(0) + " " + p.cards.get(1) : p.cards.get(n + 1);
        c.send(c.seal(message(type, "fenny", 201, "jhbq", bet, "lkro", p.credit, "mthw", shown, "itrn", JACKPOT[0],
                "oinm", JACKPOT[1], "pqwn", JACKPOT[2], "bsiv", JACKPOT[3], "sdmh", 0)));
    }

    // Type 37: the cards not shown yet, the evaluated rank and its pay-out (credit is sent before the pay-out:
    // the client counts the pay-out up itself)
    private void finish(Conn c, Player p, int action, int bet) throws Exception {
        HandRank rank = evaluate(p.cards);
        int total = Arrays.stream(p.bets).sum(), pay = PAY[rank.ordinal()] * total;
        String rest = String.join(" ", p.cards.subList(p.step + 1, 7));
        c.send(c.seal(result(p, action, 201, bet, rest, rank, pay)));
        p.credit += pay;
        LinkedList<String[]> last = history.computeIfAbsent(p.machine, m -> new LinkedList<>());
        last.addFirst(new String[] {p.user, ++rounds + "-" + rank.ordinal() + "-0-0-" + total + "-0-"
                + String.join("", p.cards) + "-" + System.currentTimeMillis(), "" + rank.ordinal()});
        if (last.size() > 5) last.removeLast();
        p.step = 0;
        p.bets = new int[4];
        p.cards = null;
    }

    private String result(Player p, int action, int status, int bet, String cards, HandRank rank, int pay) {
        return message(37, "fenny", status, "ptgr", action, "lkro", p.credit, "jhbq", bet, "itrn", JACKPOT[0], "oinm", JACKPOT[1],
                "pqwn", JACKPOT[2], "bsiv", JACKPOT[3], "sdmh", 0, "mthw", cards, "zlirw", rank.ordinal(),
                "uryww", PAY[rank.ordinal()], "aabbs", 0, "kkfhr", pay, "pqiwe", 0, "irtwn", 0, "kiurx", 0);
    }

    // Type 13 (level 201): the unfinished round, so the client resumes it
    private String settings(Player p) {
        Group g = groups.stream().filter(gr -> gr.first() <= p.machine && p.machine <= gr.last()).findFirst().orElse(groups.get(0));
        return el("veronica", el("hfrn", null, "bkbc", p.bets[0], "eroc", p.bets[1], "ajjtr", p.bets[2], "ocbvs", p.bets[3])
                + el("irtwn", null, "opwv", JACKPOT[0], "mthb", JACKPOT[1], "ylss", JACKPOT[2], "hldrn", JACKPOT[3], "tnnda", 0)
                + el("cards", null, "krwtx", String.join(" ", p.cards.subList(0, p.step + 1)), "zlirw", 0, "uryww", 0,
                        "aabbs", 0, "kkfhr", 0, "pqiwe", 0, "irtwn", 0, "kiurx", 0, "osjkl", 0)
                + el("mdbvcxz", el("wkti", null, "krwtx", g.label()) + el("irnndpxs", ""))
                + el("dloif", null, "dpian", 1, "dbgrt", 0, "fhgsa", 0, "lkjks", 0, "xsrws", 0, "iuwxn", 0)
                + el("jvs", groupList("osrt", "vzkj")),
                "dilys", 13, "fenny", 201, "klrt", p.machine, "osrt", BET, "vzkj", 1, "abvn", p.saldo, "cret", p.credit,
                "lrtq", p.credit, "nxnv", "", "nzxas", "", "uhgrr", p.colokan);
    }

    private String groupList(String betKey, String turnKey) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < groups.size(); i++) {
            Group g = groups.get(i);
            out.append(el("grp", null, "fbw", i, "kng", g.label(), "nbz", g.first(), "hyt", g.last(), betKey, BET, turnKey, 0));
        }
        return out.toString();
    }

    private void colokan(Conn c, Player p, int value) {
        boolean ok = value >= 1 && value <= 13;
        if (ok) p.colokan = value;
        c.send(message(56, "fenny", ok ? 201 : 202, "kjrn", p.colokan));
    }

    // To every logged-in player who has chatted: a client without a chat handler would fail on a 93
    private void chat(Conn sender, Player from, String text) {
        sender.chatting = true;
        for (Conn c : conns) if (c.player != null && c.chatting) c.send(message(93, "christine", from.user, "dnwfz", text));
    }

    private void transfer(Conn c, Player p, Element e) throws Exception {
        Player to = players.get(attr(e, "plyn").trim().toLowerCase());
        long amount = num(e, "drkm"), before = p.saldo;
        String refused = !p.password.equals(attr(e, "charlie")) ? "Maaf, password anda salah"
                : to == null || to == p ? "Maaf, penerima tidak dikenal"
                : amount <= 0 || amount > p.saldo ? "Maaf, saldo anda tidak mencukupi" : null;
        if (refused == null) p.saldo -= amount;
        c.send(c.seal(message(80, "fenny", refused == null ? 201 : 202, "rwshs", p.user, "pnrm", attr(e, "plyn"), "jrnt", amount,
                "skrn", before, "vncrs", p.saldo, "dnwfz", refused == null ? "Transfer deposit berhasil" : refused, "apmsh", now())));
        if (refused == null) record(to, 90, "Transfer dari " + p.user, amount, p.user);
    }

    // Books a deposit (71, 90: +amount) or a withdraw/correction (72, 73: -amount) and pushes it plain
    private void record(Player p, int type, String label, long amount, String from) {
        long before = p.saldo;
        p.saldo += type == 72 || type == 73 ? -amount : amount;
        if (p.conn != null) p.conn.send(message(type, "fenny", 201, "xrpk", label, "jrnt", amount, "skrn", before,
                "vncrs", p.saldo, "rntoi", from, "apmsh", now()));
    }

    // A machine stays taken while its player is logged in or has an unfinished round there
    private void detach(Conn c) {
        Player p = c.player;
        if (p == null) return;
        if (p.step == 0) p.machine = 0;
        if (p.conn == c) p.conn = null;
        c.player = null;
    }

    private String ownerOf(int machine, Player self) {
        for (Player q : players.values()) if (q != self && q.machine == machine) return q.user;
        return "";
    }

    // Best hand of the seven cards, jokers (JB, JR) standing for any card
    static HandRank evaluate(List<String> cards) {
        int[] count = new int[14];
        boolean[][] has = new boolean[4][14];
        int jokers = 0;
        for (String card : cards) {
            if (card.equals("JB") || card.equals("JR")) {
                jokers++;
            } else {
                int r = RANKS.indexOf(card.charAt(0)) + 1;
                count[r]++;
                has[SUITS.indexOf(card.charAt(1))][r] = true;
            }
        }
        HandRank top = best(count, has, jokers);
        return top == HandRank.ACE_PAIR && jokers > 0 ? HandRank.NONE : top; // the client's ace pair is two real aces
    }

    private static HandRank best(int[] count, boolean[][] has, int jokers) {
        if (jokers == 0) return rank(count, has);
        HandRank top = HandRank.NONE;
        for (int r = 1; r <= 13; r++) {
            for (int s = 0; s < 4; s++) {
                boolean had = has[s][r];
                count[r]++;
                has[s][r] = true;
                HandRank h = best(count, has, jokers - 1);
                count[r]--;
                has[s][r] = had;
                if (h.compareTo(top) > 0) top = h;
            }
        }
        return top;
    }

    private static HandRank rank(int[] count, boolean[][] has) {
        int pairs = 0, trips = 0, quads = 0, fives = 0;
        boolean high = false; // "2 PAIR (10 PAIR)": a pair of tens or better among them (aces count high)
        for (int r = 1; r <= 13; r++) {
            if (count[r] >= 2) pairs++;
            if (count[r] >= 2 && (r == 1 || r >= 10)) high = true;
            if (count[r] >= 3) trips++;
            if (count[r] >= 4) quads++;
            if (count[r] >= 5) fives++;
        }
        boolean flush = false, straightFlush = false, royal = false;
        boolean[] any = new boolean[14];
        for (boolean[] suit : has) {
            int n = 0;
            for (int r = 1; r <= 13; r++) if (suit[r]) {
                n++;
                any[r] = true;
            }
            flush |= n >= 5;
            straightFlush |= run(suit);
            royal |= suit[1] && suit[10] && suit[11] && suit[12] && suit[13];
        }
        return royal ? HandRank.ROYAL_FLUSH : fives > 0 ? HandRank.FIVE_OF_A_KIND : straightFlush ? HandRank.STRAIGHT_FLUSH
                : quads > 0 ? HandRank.FOUR_OF_A_KIND : trips > 0 && pairs >= 2 ? HandRank.FULLHOUSE
                : flush ? HandRank.FLUSH : run(any) ? HandRank.STRAIGHT : trips > 0 ? HandRank.THREE_OF_A_KIND
                : pairs >= 2 && high ? HandRank.TWO_PAIR : count[1] >= 2 ? HandRank.ACE_PAIR : HandRank.NONE;
    }

    // Five ranks in a row, the ace also above the king
    private static boolean run(boolean[] ranks) {
        for (int low = 1; low <= 10; low++) {
            int k = 0;
            while (k < 5 && ranks[low + k == 14 ? 1 : low + k]) k++;
            if (k == 5) return true;
        }
        return false;
    }

    private static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    private static String attr(Element e, String name) {
        return e.getAttribute(name);
    }

    private static long num(Element e, String name) {
        try {
            return Long.parseLong(e.getAttribute(name).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
    }

    private static String message(int type, Object... attributes) {
        Object[] all = new Object[attributes.length + 2];
        all[0] = "dilys";
        all[1] = type;
        System.arraycopy(attributes, 0, all, 2, attributes.length);
        return el("veronica", null, all);
    }

    // <name k="v" ...>body</name>, or <name k="v" .../> without a body
    private static String el(String name, String body, Object... attributes) {
        StringBuilder out = new StringBuilder("<").append(name);
        for (int i = 0; i < attributes.length; i += 2) {
            out.append(' ').append(attributes[i]).append("=\"").append(escape(String.valueOf(attributes[i + 1]))).append('"');
        }
        return body == null ? out.append("/>").toString() : out.append('>').append(body).append("</").append(name).append('>').toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
