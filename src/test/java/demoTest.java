/*
 * JUnit tests that start the demo sketch inside this JVM, find its component among the open AWT
 * frames, and drive it with a Robot while checking its state and screen pixels. start() fills the
 * static sketch and robot fields once, and every test shares them. Tests move the song with cue(),
 * which waits until draw() has used the new position, and send input with focus() and press(). The
 * order is always cue, then focus if keys are needed, then press.
 */
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import processing.opengl.PGraphics3D;

// Runs on a screen and a sound card, or on the stand-ins of stubs/headless.
@Timeout(120)
class demoTest {
  /**
   * Set by start() and shared by all tests, so each test cues the song to its own position before
   * it checks anything.
   */
  static demo sketch;
  static Robot robot;

  @BeforeAll
  @Timeout(60)
  static void start() throws Exception {
    assumeFalse(System.getProperty("os.arch").equals("aarch64"),
        "JOGL 2.1.5-01 ships no linux-aarch64 native files: the window cannot open");
    robot = new Robot();
    demo.main(new String[0]);
    // The null check comes first so frameCount is never read before a demo is found. Waiting for
    // 10 frames lets the sketch finish its opening draws.
    while (sketch == null || sketch.frameCount < 10) {
      Thread.sleep(100);
      for (Frame frame : Frame.getFrames()) {
        if (sketch == null) sketch = find(frame);
      }
    }
  }

  /**
   * Depth-first search of the component tree that returns the first demo it meets, or null when a
   * branch holds none.
   */
  static demo find(Component component) {
    if (component instanceof demo) return (demo) component;
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        demo found = find(child);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Moves the song and waits for draw() to read the new position. */
  static void cue(int millis) throws InterruptedException {
    sketch.song.cue(millis);
    // Waiting three frames, not one, means at least one whole draw() starts after the cue, because
    // the frame under way may have read the old position.
    int frame = sketch.frameCount;
    while (sketch.frameCount < frame + 3) Thread.sleep(10);
  }

  /** Presses and releases a key on whichever window has the keyboard, then lets frames draw. */
  static void press(int keyCode) {
    robot.keyPress(keyCode);
    robot.keyRelease(keyCode);
    robot.delay(300);
  }

  static void focus() {
    // The window fills the display, so a click at its centre lands on the sketch and gives it the
    // keyboard.
    robot.mouseMove(sketch.displayWidth / 2, sketch.displayHeight / 2);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    robot.delay(300);
  }

  @Test
  void startsFullScreenAndPlays() {
    // Rectangle(w, h) has x and y of 0, so this checks both the size and the top-left placement.
    assertEquals(new Rectangle(sketch.displayWidth, sketch.displayHeight), sketch.getBounds());
    assertTrue(sketch.g instanceof PGraphics3D);
    assertTrue(sketch.song.isPlaying());
    assertEquals(19, sketch.snowFlakes.size());
    assertEquals(2, sketch.beams.size());
    assertEquals(7, sketch.shards.size());
    assertNotNull(sketch.rose);
  }

  @Test
  void showFollowsTheSong() throws Exception {
    // The first flake lives from 381 to 11656 ms and grows 3 depths past its trunk, 2819 ms each.
    cue(4500);
    // 4500 − 381 = 4119 ms, and 4119 / 2819 truncates to 1. At 9500, 9119 / 2819 truncates to 3.
    assertEquals(1, sketch.snowFlakes.get(0).phase);
    cue(9500);
    assertEquals(3, sketch.snowFlakes.get(0).phase);
    cue(30000);
    // The Robot reads the real screen pixel, so the window must be on top at this point.
    assertEquals(new Color(0, 0, 50), robot.getPixelColor(0, 0));

    cue(52000);
    float grown = sketch.beams.get(0).length;
    assertTrue(grown > 0 && grown < 1, "beam length " + grown);
    // The same shard object is kept across the later cues so its fade can be compared.
    demo.Shard shard = sketch.shards.get(0);
    cue(55500);
    assertTrue(shard.phase > 0 && shard.phase < shard.branches, "crystals: " + shard.phase);
    assertEquals(1, shard.endingWeight);
    cue(80500);
    assertTrue(shard.endingWeight > 0 && shard.endingWeight < 1);

    cue(82000);
    assertEquals(sketch.color(100, 100, 200), sketch.rose.col);
    cue(92000);
    assertEquals(30, sketch.rose.phase);
    assertTrue(sketch.red(sketch.rose.col) > sketch.blue(sketch.rose.col));
    // Cueing back to 82000 checks that the stroke colour is set again when the song moves
    // backwards.
    cue(82000);
    assertEquals(sketch.color(200, 255, 255), sketch.rose.strokeCol);
    cue(100000);
    int petals = sketch.rose.phase;
    Color corner = robot.getPixelColor(0, 0);
    // The song is rewound before the asserts so a failure does not leave the shared song near its
    // end.
    cue(1000);
    assertTrue(petals > 0 && petals < sketch.rose.branches, "petals left: " + petals);
    assertEquals(Color.BLACK, corner);
  }

  @Test
  void keysMoveAndPauseTheSong() throws Exception {
    cue(20000);
    focus();
    int before = sketch.song.position();
    press(KeyEvent.VK_RIGHT);
    int after = sketch.song.position();
    // Right adds 5000 ms. The 1000 ms margin allows for play during the 300 ms delay and the
    // frames around it.
    assertTrue(after - before >= 5000 && after - before < 6000, before + " -> " + after);
    press(KeyEvent.VK_LEFT);
    before = after;
    after = sketch.song.position();
    assertTrue(after - before <= -4000 && after - before > -5000, before + " -> " + after);

    press(KeyEvent.VK_SPACE);
    assertFalse(sketch.song.isPlaying());
    before = sketch.song.position();
    press(KeyEvent.VK_A);
    assertEquals(before, sketch.song.position());
    assertFalse(sketch.song.isPlaying());

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured around Enter only, and the finally block restores System.out even if the
    // key press throws.
    System.setOut(new PrintStream(printed, true));
    try {
      press(KeyEvent.VK_ENTER);
    } finally {
      System.setOut(out);
    }
    assertEquals(before + ", ", printed.toString());
    // Resumes play so later tests find the song playing.
    press(KeyEvent.VK_SPACE);
    assertTrue(sketch.song.isPlaying());
  }

  @Test
  void mutesAtTheEndThenExits() throws Exception {
    cue(sketch.songEndTime + 500);
    boolean muted = sketch.song.isMuted();
    cue(1000);
    assertTrue(muted);

    String java = System.getProperty("java.home") + "/bin/java";
    // A second JVM on the same classpath lets the exit be observed without ending this one. Its
    // stderr is inherited.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "demo")
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    try {
      // Enter prints the position once the child's window is up and has the keyboard.
      while (child.getInputStream().available() == 0) {
        Thread.sleep(1000);
        focus();
        press(KeyEvent.VK_ENTER);
      }
      // Twenty presses at 5000 ms each move the song 100 seconds ahead, which the test expects to
      // reach the end and close the child with status 0.
      for (int i = 0; i < 20; i++) press(KeyEvent.VK_RIGHT);
      assertTrue(child.waitFor(30, TimeUnit.SECONDS));
      assertEquals(0, child.exitValue());
    } finally {
      // Kills the child if it hung or an assertion failed.
      child.destroyForcibly();
    }
  }
}
