/*
 * Plays a music track through Minim and draws a 3D show in Processing that is timed to the track's
 * playback position. Each frame, draw() copies song.position() into the shared field time. Every
 * scene object (snowflakes, ice tunnel, beams, shards, rose) then decides from that value and the
 * sync constants whether to render and how far its animation has gone. Seeking or pausing the song
 * therefore moves or freezes the visuals. After songEndTime the song is muted, and songSilenceTime
 * later the sketch exits.
 */
import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import java.util.ArrayList;

import processing.core.PApplet;

public class demo extends PApplet {

/**
 * Overwritten in setup() with the display size; the initial values only seed ASPECT_RATIO during
 * construction.
 */
int CANVAS_WIDTH = 1920;
int CANVAS_HEIGHT = 1080;
int SONG_SKIP_MILLISECONDS = 5000;

Minim minim;
AudioPlayer song;

float ASPECT_RATIO = (float) CANVAS_WIDTH/CANVAS_HEIGHT;
/**
 * Song position in milliseconds, refreshed at the top of each draw() and read by every inner
 * class.
 */
int time;

ArrayList<SnowFlake> snowFlakes = new ArrayList<>();
IceTunnel tunnel= new IceTunnel();
ArrayList<Beam> beams = new ArrayList<>();
ArrayList<Shard> shards = new ArrayList<>();
Rose rose;

public void setup() {
  size(displayWidth, displayHeight, P3D);
  CANVAS_WIDTH = displayWidth;
  CANVAS_HEIGHT = displayHeight;
  // Recomputed because the size is only known here, e.g. 1920/1080 gives about 1.778.
  ASPECT_RATIO=(float) CANVAS_WIDTH/CANVAS_HEIGHT;
  fill(255, 255, 200);
  frameRate(30);
  stroke(200, 200, 255);
  setupAudio();
  perspective();
  setupObjects();
}

// Processing reads the size and renderer from these before setup() runs. Without them the
// full-screen window is laid out while setup() switches to P3D, and can stay 100 x 100.
public int sketchWidth() {
  return displayWidth;
}

public int sketchHeight() {
  return displayHeight;
}

public String sketchRenderer() {
  return P3D;
}

public void setupAudio() {
  minim = new Minim(this);
  song = minim.loadFile("Atomic_cat_-_Lost_Dreams.mp3");
  song.play();
}

public void setupObjects() {
  // The sync arrays are declared at the end of the class, but field initializers run before
  // setup(), so they are filled by now. Each flake sits near a radius-30 ring set by its index,
  // plus up to 10 units of offset derived from its start time.
  for (int i=0; i<snowFlakeStartSync.length; i++) {
    snowFlakes.add(new SnowFlake( sin(i*TWO_PI/21) *30 + sin(snowFlakeStartSync[i]%231) *10, cos(i*TWO_PI/18) *30 + cos(snowFlakeStartSync[i]%162) *10, 0, snowFlakeStartSync[i], snowFlakeEndSync[i] ));
  }

  // steadyTime only sets the zero of the beam's path clock in drawCurve, so it need not lie
  // between the enter and end times.
  beams.add(new Beam( color(170, 180, 255), beam1EnterTime, beam1SteadyTime, beam1EndTime, 1 ));
  beams.add(new Beam( color(255, 100, 100), beam2EnterTime, beam2SteadyTime, beam2EndTime, -1 ));

  for (int i=0; i<shardStartSync.length; i++) {
    // This matches Beam.drawCurve's second control vertex for beam 1 (direction 1, length 1,
    // offset 0.6), so each shard appears where that vertex is at its start time. For example,
    // shard 0 gets pathTime 1.065 s.
    float pathTime = (shardStartSync[i] - beam1SteadyTime) * 0.001f;
    shards.add(new Shard(
    sin((pathTime-0.6f)*TWO_PI/21) *15 + cos((pathTime-0.6f)*10*TWO_PI/21) *5, 
    cos((pathTime-0.6f)*TWO_PI/21) *15 + sin((pathTime-0.6f)*10*TWO_PI/21) *5, 
    shardStartSync[i], shardEndSync[i] ));
  }

  rose = new Rose( 0, 0, 0, phase6Time, phase7Time);
}

public void draw() {
  time = song.position();
  if (time < songEndTime) {
    background(0, 0, 50);
    if (time > phase4Time) {
      // Blue drops by 1 per 10 ms after phase4Time and reaches black after 500 ms; for example,
      // 250 ms in gives 25.
      background(0, 0, constrain(50-floor((time-phase4Time)*0.1f), 0, 50));
    }
    lights();
    translate(CANVAS_WIDTH/2.0f, CANVAS_HEIGHT/2.0f, 10);
    // (W/2)/ASPECT_RATIO equals H/2, so both axes scale by H/100 pixels per unit, with y negated
    // so up is positive. This puts ±50 units at the top and bottom edges, or 10.8 px per unit at
    // 1080 px height.
    scale((CANVAS_WIDTH/2.0f)/ASPECT_RATIO*0.02f, -(CANVAS_HEIGHT/2.0f)*0.02f);
    drawDemo();
  } else if (time < songEndTime+songSilenceTime) {
    song.mute();
  } else {
    exit();
  }
}

public void drawDemo() {
  // The spin and forward push apply only to flakes and tunnel; beams, shards and the rose are
  // drawn after popMatrix and stay unaffected.
  pushMatrix();

  if (time > phase1Time && time < phase6Time) {
    // Turns at 0.001 rad per ms, one radian per second.
    rotateZ((time-phase1Time)*-0.001f);
  }
  if (time > phase4Time && time < phase6Time) {
    // Moves the scene 0.2 units per ms toward the viewer.
    translate(0, 0, (time-phase4Time)*0.2f);
  }

  if (time<phase5Time) {
    for (int i=0; i<snowFlakes.size(); i++) {
      snowFlakes.get(i).display();
    }
  }

  if (time>phase5Time && time<phase6Time) {
    tunnel.display();
  }
  popMatrix();

  // Each beam and shard also checks its own time window; this only skips the loops earlier.
  if (time>beam1EnterTime) {
    pushMatrix();
    for (int i=0; i<beams.size(); i++) {
      beams.get(i).display();
    }
    popMatrix();
  
    pushMatrix();
    for (int i=0; i<shards.size(); i++) {
      shards.get(i).display();
    }
    popMatrix();
  }

  if (time>phase6Time) {
    rose.display();
  }
}

public void moveCamera() {
  // mouseX across the width maps to -π/2..π/2 about Y, and mouseY to 0..π about X.
  rotateY(((float) mouseX/width - 0.5f) * PI);
  rotateX((float) mouseY/height * PI);
} 

public void keyPressed() {
  if (key == CODED) {
    // Because time comes from the song position, a skip also jumps every animation by 5 s.
    if (keyCode == LEFT) song.skip(-SONG_SKIP_MILLISECONDS);
    else if (keyCode == RIGHT) song.skip(SONG_SKIP_MILLISECONDS);
  } else if ( key == ' ' ) {
    if (song.isPlaying()) 
      song.pause();
    else 
      song.play();
  } else if (key == ENTER) {
    // Prints without a newline, so repeated presses build a comma-separated list of positions.
    print(song.position() + ", ");
  }
}

/**
 * Draws a recursive branching flake that grows level by level between startTime and endTime, then
 * tumbles.
 */
class SnowFlake {
  float positionX, positionY, positionZ;
  int startTime;
  int endTime;
  int lifeTime;
  float angle;
  int branches;
  int maxDepth;
  float startLength;
  int phase;
  float phaseWeight;
  float scale;

  SnowFlake(float positionX, float positionY, float positionZ, int startTime, int endTime) {
    this.positionX=positionX;
    this.positionY=positionY;
    this.positionZ=positionZ;
    this.startTime=startTime; 
    this.endTime=endTime;
    // Gives a value in [0.1π, 0.6π) taken from startTime, used both as the branch split angle and
    // as the spin rate factor.
    angle=this.startTime%623.0f/623.0f * HALF_PI + 0.1f*PI;
    // Yields 4 to 6 arms and a depth of 2 or 3; for example, start 381 gives 4 arms and depth 3.
    branches=this.startTime%3+4;
    maxDepth = this.startTime%2+2; 
    startLength=5;
    lifeTime = this.endTime-this.startTime;
    scale = this.startTime%391.0f/391.0f *0.5f +0.5f;
  }

  public void display() {
    if (time>startTime) {
      // progress runs from 0 to maxDepth+1 over the lifetime. Its whole part is the depth now growing and
      // its fraction is that depth's growth. endTime must be greater than startTime, or this
      // divides by zero.
      float progress = (float) (time-startTime)/lifeTime*(maxDepth+1);
      phase = floor(progress);
      phaseWeight = progress-phase;
      float trunkLength = startLength;
      // The trunk grows only during phase 0 and stays full afterwards.
      if (phase < 1) trunkLength *= phaseWeight; 

      pushMatrix();
      if (time > phase2Time) {
        // These rotations come before translate, so the flake orbits the origin instead of turning
        // in place.
        rotateX(angle*maxDepth*(time-phase2Time)*0.0002f);
        rotateY(angle*branches*(time-phase2Time)*0.0002f);
      }
      translate(positionX, positionY, positionZ);

      scale(scale, scale, scale);

      // After endTime the flake spins about its own centre.
      if (time>endTime) rotateZ(angle*(time-endTime)*0.001f);

      fill(200, 210, 255);
      stroke(200, 210, 255);
      ellipse(0, 0, 1, 1);

      drawFlake(trunkLength);

      if (time>pulseTime) {
        noFill();
        float seconds = (time-startTime)*0.001f;
        // Rings pulse with a 2 s period. While the sine is negative no rings
        // are drawn.
        for (float ring=0; ring<sin(seconds*PI)*2; ring+=0.2f) {
          strokeWeight(1+ring*10);
          stroke(200, 210, 255, 40);
          ellipse(0, 0, 1+ring*10, 1+ring*10);
          // Each ring redraws the flake with a thicker, translucent stroke, which builds a glow.
          drawFlake(trunkLength);
        }
        // Resets the stroke weight so later shapes are not drawn with the last ring's width.
        strokeWeight(1);
      }
      popMatrix();
    }
  }

  /**
   * Children attach at the full startLength, not at the growing tip. drawBranch draws nothing
   * while phase is 0, so they appear only after the trunk is complete.
   */
  public void drawFlake(float length) {
    pushMatrix();
    for (int i=0; i<branches; i++) {
      line(0, 0, 0, length, 0, 0);
      pushMatrix();
      translate(startLength, 0, 0);
      drawBranch(0, startLength*0.6f);
      popMatrix();
      rotateZ(TWO_PI/branches);
    }
    popMatrix();
  }  

  /**
   * Level d is hidden until phase reaches d+1, grows with phaseWeight during that phase, and is
   * full afterwards. Each level splits into three lines at +angle, 0 and -angle, each 0.6 times as
   * long as its parent, and recursion stops at maxDepth.
   */
  public void drawBranch(int depth, float length) {
    float branchLength = length;
    if (phase == depth+1) branchLength *= phaseWeight;
    if (depth<maxDepth && phase>depth) {
      pushMatrix();
      rotateZ(angle);
      for (int j=0; j<3; j++) {
        line(0, 0, 0, branchLength, 0, 0);
        pushMatrix();
        translate(length, 0, 0);
        drawBranch(depth+1, length*0.6f);
        popMatrix();
        rotateZ(-angle);
      }
      popMatrix();
    }
  }
}

class IceTunnel {
  int segmentCount = 1200;
  float angle = 0.97389376f;

  /**
   * With no push inside the loop, the translations and rotations accumulate, so 1200 boxes form a
   * spiral 7200 units deep.
   */
  public void display() {
    pushMatrix();
    // Opacity rises by 0.01 per ms and reaches its cap of 120 after 12 s.
    float opacity = constrain( (time-phase5Time)*0.01f, 0, 120);
    fill(150, 150, 200, opacity); 
    stroke(220, 180, 240, opacity); 
    strokeWeight(4);
    rotateZ((time-phase5Time)*0.001f);
    for (int i=0; i<segmentCount; i++) {
      translate(0, 0, -6);
      rotateZ(angle);
      pushMatrix();
      translate(0, 30, 0);
      rotateY(0.2f*PI);
      box(10, 2, 2);
      popMatrix();
    }
    strokeWeight(1);
    popMatrix();
  }
}

class Beam {
  int col;
  int enterTime;
  int steadyTime;
  int endTime;
  int growTime;
  int direction;
  float length;

  Beam(int col, int enterTime, int steadyTime, int endTime, int direction) {
    this.col = col;
    this.steadyTime = steadyTime;
    this.enterTime = enterTime;
    this.endTime = endTime;
    this.direction = direction;
    growTime = 2000;
  }

  public void display() {
    if (time>enterTime && time<endTime) {
      noFill();
      stroke(col);
      length = 1;
      // Grows from 0 to 1 over growTime; for example, 1000 ms after entry gives 0.5. The next line
      // shrinks it again over the last 2000 ms.
      if (time<enterTime+growTime) length = ((float) (time-enterTime)/growTime);
      if (time>endTime-2000) length = (endTime-time)/2000.0f;
      
      //draw drop shadow
      for (float shadow=0; shadow<1; shadow+=0.1f) {
        // Thicker translucent strokes, from 1 to about 11 px wide, lie under the 1 px line to form
        // a glow.
        strokeWeight(1+shadow*10);
        stroke(col, 20.0f);
        drawCurve();
      }
      strokeWeight(1);
      stroke(col);
      drawCurve();  //draw line
    }
  }
  
  public void drawCurve() {
    beginShape();
    // direction -1 runs the same path backwards in time.
    float pathTime = (time-steadyTime)*0.001f*direction;
    // Catmull-Rom curveVertex uses the first and last points only as guides, so only the segment
    // between points 1 and 2 is visible. Their 0.6 s spacing is multiplied by length, so the beam
    // shortens as length falls. The path is a radius-15 circle with a period of 21 s, plus a
    // radius-5 wobble at ten times that frequency.
    for (int i=0; i<4; i++) {
      curveVertex(
      sin((pathTime-0.6f*i*direction*length)*TWO_PI/21) *15 + cos((pathTime-0.6f*i*direction*length)*10*TWO_PI/21) *5, 
      cos((pathTime-0.6f*i*direction*length)*TWO_PI/21) *15 + sin((pathTime-0.6f*i*direction*length)*10*TWO_PI/21) *5);
    }     
    endShape();
  }
}

class Shard {
  float positionX, positionY;
  int startTime, endTime, lifeTime, vanishTime;
  float angle;
  float startLength;
  float phaseWeight;
  int phase;
  float scale;
  int branches;
  float endingWeight;

  Shard(float positionX, float positionY, int startTime, int endTime) {
    this.positionX=positionX;
    this.positionY=positionY;
    this.startTime=startTime;
    this.endTime=endTime;
    // The shard collapses during the 2 s between endTime and vanishTime.
    vanishTime=this.endTime+2000;
    this.angle = this.startTime%623.0f/623.0f * HALF_PI + 0.1f*PI;
    this.branches = this.startTime%3+7;
    this.startLength = 5;
    // A fixed 2000 ms lifetime lets the 7 to 9 crystals appear one after another within 2 s.
    lifeTime = 2000;
    this.scale = (this.startTime%391.0f/391.0f) *0.1f +0.2f;
  }

  public void display() {
    if (time>startTime && time < vanishTime) {
      // For example, with 7 branches, 1000 ms in gives 1000/2000*8 = 4, so phase is 4 and weight
      // is 0.
      float progress = (float) (time-startTime)/lifeTime*(branches+1);
      phase = floor(progress);
      phaseWeight = progress-phase;
      endingWeight = 1;
      // Falls from 1 to 0 by vanishTime. This shrinks the crystals, pushes them 40 units out and
      // turns the stroke to (255, 10, 55).
      if (time>endTime) endingWeight = 1-(time-endTime)/2000.0f;
      float spread = startLength*phaseWeight*endingWeight;

      pushMatrix();
      translate(positionX, positionY);
      rotateX(angle*scale*(time-phase2Time)*0.0002f);
      rotateY(angle*branches*(time-phase2Time)*0.0002f);
      scale(scale);
      fill(100, 100, 155, 150);
      stroke(200+(1-endingWeight)*55, 210-(1-endingWeight)*200, 255-(1-endingWeight)*200, 200);
      strokeWeight(1);
      
      for (int i=0; i<branches; i++) {

        pushMatrix();
        rotateY(TWO_PI*i/branches*2.61f);
        rotateZ(PI*(0.3f+0.3f*i));
        translate(0, (1-endingWeight)*-40, 0);
        
        // The crystal of the current phase grows; earlier ones are full; later ones are hidden.
        // Each is divided by 1+0.1i, so i=5 is drawn at 1/1.5 size.
        if (phase == i) {
          drawCrystal(spread/(i*0.1f+1));
        } else if (phase > i) {
          drawCrystal(startLength*endingWeight/(i*0.1f+1));
        }
        popMatrix();
      }

      popMatrix();
    }
  }

  /**
   * Draws an octahedron: four triangles from the apex at the origin and four from (0,-6,0), all
   * meeting a unit square ring at y=-3.
   */
  public void drawCrystal(float crystalScale) {
    pushMatrix();
    scale(crystalScale);
    beginShape(TRIANGLES);
    for (int i=0; i<4; i++) {
      vertex(0, 0, 0);
      vertex(sin(i*0.25f*TWO_PI), -3, cos(i*0.25f*TWO_PI));
      vertex(sin((i+1)*0.25f*TWO_PI), -3, cos((i+1)*0.25f*TWO_PI));
      vertex(0, -6, 0);
      vertex(sin(i*0.25f*TWO_PI), -3, cos(i*0.25f*TWO_PI));
      vertex(sin((i+1)*0.25f*TWO_PI), -3, cos((i+1)*0.25f*TWO_PI));
    }
    endShape();
    popMatrix();
  }
}

/**
 * Builds a 27-petal spiral rose that grows, opens, pulses and shifts colour, then drops its petals
 * from the outside in.
 */
class Rose {
  float positionX, positionY, positionZ;
  int startTime;
  int endTime;
  int lifeTime;
  int branches;
  int phase;
  float phaseWeight;
  float scale;
  int col;
  int strokeCol;
  float angleWeight;
  int timer;
  int fallTimer;
  
  Rose(float positionX, float positionY, float positionZ, int startTime, int endTime) {
    this.positionX=positionX;
    this.positionY=positionY;
    this.positionZ=positionZ;
    this.startTime=startTime; 
    this.endTime=endTime;
    // This is the moment the opening ends, 8 s after start.
    timer=this.startTime+8000;
    branches=27;
    lifeTime = this.endTime-this.startTime;
    scale = 1.0f;
    col=color(100, 100, 200);
    strokeCol=color(200, 255, 255);
    // This is the petal-fall duration, from endTime until 500 ms before the song ends; with the
    // shown constants it is 6622 ms.
    fallTimer=songEndTime-this.endTime-500;
  }

  public void display() {
    noStroke();
    col=color(100, 100, 200);
    strokeCol=color(200, 255, 255);
    scale=1;
    angleWeight=1;
    // The rose scales from 0 to 1 over 6 s while the petals open over 8 s.
    if (time<startTime+6000) scale=(time-startTime)/6000.0f;
    if (time<startTime+8000) {
      angleWeight=(time-startTime)/8000.0f;
    }
    else {
      // Oscillates between 0.4 and 1.0 with a 20 s period, starting at 1 so it continues smoothly
      // from the opening.
      angleWeight=sin((time-timer)*0.001f*0.1f*PI+HALF_PI)*0.3f+0.7f;
      // The colours shift linearly and reach a fill of (120, 0, 0) and a stroke of (255, 205, 225)
      // 3 s after timer.
      col=color(100+20*(time-timer)/3000.0f, 100-100*(time-timer)/3000.0f, 200-200*(time-timer)/3000.0f);
      strokeCol=color(200+55*(time-timer)/3000.0f, 255-50*(time-timer)/3000.0f, 255-30*(time-timer)/3000.0f);
    }

    // all petals are drawn until the rose starts falling apart
    phase=30;
    phaseWeight=0;
    if (time>endTime) {
      float progress = (float) (time-endTime)/fallTimer*(branches+1);
      phase = floor(progress);
      phaseWeight = progress-phase;
      // phase counts down from 27. Halfway through fallTimer, progress is 14 and phase becomes 13,
      // so petals 0 to 13 are drawn. Before endTime, phase 30 exceeds every index, so all petals
      // are drawn and none tilts.
      phase = branches - phase;
    }

    fill(col);

    float seconds = (time-startTime)*0.001f;

    pushMatrix();
    scale(2);
    scale(scale);
    rotateX(PI*0.2f);
    rotateY(0.02f*seconds*TWO_PI);
    for (int i=0; i<branches; i++) {
      float tilt = 1;
      float drop = 0;
      if (i==phase) {
        tilt = 1-phaseWeight;
        drop = -40*phaseWeight;
      }
      if (i<=phase) {
        pushMatrix();
        // Each petal turns 0.42π further and is scaled by 0.3+0.07i, so petal 26 is 2.12 times as
        // large.
        rotateY(0.42f*PI*i);
        translate(0, -0.5f*i+drop, 0.1f*i);
        rotateX(0.014f*PI*(0.25f+angleWeight*0.75f)*i*tilt);
        scale(0.3f+0.07f*i);
        drawPetal();
        popMatrix();
      }
    }
    popMatrix();
  }

  /**
   * Mirrored left and right quad halves form the petal; only its top edge is outlined, in
   * strokeCol.
   */
  public void drawPetal() {
    noStroke();
    beginShape(QUADS);
    vertex(0, 0, 0);
    vertex(-5, 3, 2);
    vertex(0, 3, 3);
    vertex(0, 0, 0);
    vertex(-5, 3, 2);
    vertex(-6, 6, 3);
    vertex(0, 6, 4);
    vertex(0, 3, 3);
    vertex(-6, 6, 3);
    vertex(-6, 10, 3);
    vertex(0, 10, 4);
    vertex(0, 6, 4);
    vertex(-6, 10, 3);
    vertex(-4, 12, 1);
    vertex(0, 12, 2);
    vertex(0, 10, 4);
    vertex(0, 0, 0);
    vertex(0, 3, 3);
    vertex(5, 3, 2);
    vertex(0, 0, 0);
    vertex(0, 3, 3);
    vertex(0, 6, 4);
    vertex(6, 6, 3);
    vertex(5, 3, 2);
    vertex(0, 6, 4);
    vertex(0, 10, 4);
    vertex(6, 10, 3);
    vertex(6, 6, 3);
    vertex(0, 10, 4);
    vertex(0, 12, 2);
    vertex(4, 12, 1);
    vertex(6, 10, 3);
    endShape();
    stroke(strokeCol);
    line(-6, 10, 3, -4, 12, 1);
    line(-4, 12, 1, 0, 12, 2);
    line(0, 12, 2, 4, 12, 1);
    line(4, 12, 1, 6, 10, 3);
  }
}

static public void main(String[] args) {
  final String[] params = new String[] { "--full-screen", "--bgcolor=#666666", "--hide-stop", "demo" };
  if (args != null) {
    // Command-line arguments are appended after the fixed full-screen options.
    PApplet.main(concat(params, args));
  } else {
    PApplet.main(params);
  }
}

//sync data
int[] snowFlakeStartSync = { 381, 1031, 1213, 1565, 2374, 2992, 3482, 3917, 4335,  5446, 5824, 6594, 6786, 7271,  8146, 8621,  9108, 9516, 10021 };
/**
 * Paired by index with snowFlakeStartSync; all values are song positions in milliseconds.
 */
int[] snowFlakeEndSync = { 11656, 12376,   12794,   13908,   14349,  14837,   15232, 15696, 16764, 17136, 17949, 18134, 18552, 19667,    19992, 20456, 20921, 21408,  21408, 21408};
/**
 * Shards are paired by index with shardEndSync, and each shard's end follows its start.
 */
int[] shardStartSync = { 54565, 56353, 58261, 60234, 62045, 64010, 66084};
int[] shardEndSync = { 79202, 77507,   75696,   73792,   71795,  69961,   68173};

//time triggers
int phase1Time = 23000; //demo entry
/**
 * From here the snowflakes tumble, and shard rotation is measured from this time.
 */
int phase2Time = 28500;
int phase3Time = 31000;
/**
 * The pulsing glow rings start here.
 */
int pulseTime = 34200;
int phase4Time = 43000; //to tunnel move
int phase5Time = 47000; //tunnel start
int phase6Time = 79700; //to rose move
/**
 * The rose starts dropping petals here.
 */
int phase7Time = 97200;
int beam1EnterTime = 51000;
int beam1SteadyTime = 53500;
int beam1EndTime = 69300;
int beam2EnterTime = 61500;
int beam2SteadyTime = 58000;
int beam2EndTime = 81500;
/**
 * Drawing stops here; the sketch then mutes the song and exits songSilenceTime later.
 */
int songEndTime = 104322;
int songSilenceTime = 3000;
}
