// Stand-in for a string encryptor (shortened name g.a.c.a.f_2). No working decoder may be written
// here: it keeps the algorithm and password it is given and returns the text undecoded, so the
// splash screen's integrity check refuses, as it stays in force.
package g.a.c.a;

public class f_2 {
    public final Settings d = new Settings();

    public static class Settings {
        public String algorithm;
        public String password;

        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        public void b(String password) {
            this.password = password;
        }
    }

    public String a(String encrypted) {
        return encrypted;
    }
}
