/*
 * JUnit tests that start the real ejercicio2Love sketch in its window, stop its draw loop, and
 * then advance it one frame at a time. Each test sets fields on hearts, clouds, messages or
 * cupids, advances a frame, and checks how they changed. Setup waits for drawing to start and
 * settle before any test runs. Teardown closes both the sketch and its frame.
 */
import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import processing.core.PApplet;

// Arranca el sketch de verdad en su ventana, lo para y lo avanza fotograma a fotograma
public class ejercicio2LoveTest {
    /**
     * Each test fails after 60 seconds, so a frame that never arrives cannot hang the run.
     */
    @Rule public Timeout tiempo = Timeout.seconds(60);
    ejercicio2Love sketch;

 @Before
 public void arrancar() throws Exception {
    sketch = new ejercicio2Love();
    PApplet.runSketch(new String[] { "ejercicio2Love" }, sketch);
    while (sketch.frameCount < 2) Thread.sleep(10);
    // From here on, frames come only from redraw calls in fotograma.
    sketch.noLoop();
    int f;
    // Waits until frameCount stays the same for 100 ms, so any frame already in progress when
    // noLoop ran has finished before a test touches state.
    do { f = sketch.frameCount; Thread.sleep(100); } while (f != sketch.frameCount);
 }

 @After
 public void cerrar() {
    sketch.dispose();
    sketch.frame.dispose();
 }

 /**
  * Reads frameCount before asking for a redraw; reading it afterwards could miss a fast frame and
  * then wait until the timeout.
  */
 void fotograma() throws Exception {
    int f = sketch.frameCount;
    sketch.redraw();
    while (sketch.frameCount == f) Thread.sleep(5);
 }

 /**
  * Returns the colour of the image's top-left pixel, used to tell which image a sprite holds.
  */
 int color(String imagen) {
    return sketch.loadImage(imagen).get(0, 0);
 }

 @Test
 public void arrancaConElFondoYTodo() {
    assertTrue(sketch.isShowing());
    assertEquals(sketch.fondo.width, sketch.getWidth());
    assertEquals(sketch.fondo.height, sketch.getHeight());
    assertEquals(10, sketch.hearts.size());
    assertEquals(10, sketch.nubes.size());
    assertEquals(10, sketch.mensajes.size());
    assertEquals(1, sketch.cupidos.size());
 }

 @Test
 public void corazonesGiranYRebotan() throws Exception {
    ejercicio2Love.Heart lado = sketch.hearts.get(0), suelo = sketch.hearts.get(1), otro = sketch.hearts.get(2);
    // One heart sits on the right edge moving right and one on the bottom edge moving down, so a
    // single frame should flip each velocity to -5.
    lado.x = sketch.width; lado.y = sketch.height / 2; lado.velocidadx = 5;
    suelo.x = sketch.width / 2; suelo.y = sketch.height; suelo.velocidady = 5;
    int x = otro.x, y = otro.y; float deg = otro.deg;
    fotograma();
    // The untouched heart moves 5 px on each axis and turns by 0.1 per frame.
    assertEquals(5, Math.abs(otro.x - x));
    assertEquals(5, Math.abs(otro.y - y));
    assertEquals(deg + 0.1f, otro.deg, 0.0001f);
    assertEquals(-5, lado.velocidadx);
    // A side bounce shows heart.png, while a floor bounce shows heartm.png.
    assertEquals(color("heart.png"), lado.img.get(0, 0));
    assertEquals(-5, suelo.velocidady);
    assertEquals(color("heartm.png"), suelo.img.get(0, 0));
 }

 @Test
 public void mensajesConSuFraseYSuFuente() throws Exception {
    String[] frases = sketch.loadStrings("frases.txt");
    ejercicio2Love.Mensaje fin = sketch.mensajes.get(0);
    fin.x = sketch.width;
    sketch.mensajes.get(1).x = 0;
    for (ejercicio2Love.Mensaje m : sketch.mensajes) {
        // The size picks the phrase: a size of 30 gives b = 3 and line index 2 of frases.txt.
        int b = m.tam / 10;
        assertEquals(frases[b - 1], m.mensaje);
        assertEquals(m.tam, m.fuente.getSize());
    }
    fotograma();
    // Messages move 1 px right per frame, and one at the width wraps to 0.
    assertEquals(1, sketch.mensajes.get(1).x);
    assertEquals(0, fin.x);
 }

 @Test
 public void nubesArribaYALaDerecha() throws Exception {
    ejercicio2Love.Nube fin = sketch.nubes.get(0);
    fin.x = sketch.width;
    sketch.nubes.get(1).x = 0;
    int nube = color("nube.png"), mininube = color("mininube.png");
    for (ejercicio2Love.Nube n : sketch.nubes) {
        // Clouds start in the top 200 px with one of two images.
        assertTrue(n.y >= 0 && n.y < 200);
        int c = n.img.get(0, 0);
        assertTrue(c == nube || c == mininube);
    }
    fotograma();
    assertEquals(1, sketch.nubes.get(1).x);
    assertEquals(0, fin.x);
 }

 @Test
 public void cupidoVuelaSubiendoYBajando() throws Exception {
    ejercicio2Love.Cupido cupido = sketch.cupidos.get(0);
    float x = cupido.posx;
    fotograma();
    // Cupid moves 5 px sideways per frame, and past the right edge its velocity flips.
    assertEquals(5, Math.abs(cupido.posx - x), 0.001f);
    cupido.posx = sketch.width + 1; cupido.velocidadx = 5;
    fotograma();
    assertEquals(-5, cupido.velocidadx, 0);
    // un ciclo del seno: baja unos 300 px y vuelve a donde estaba
    cupido.posy = 100; cupido.paso = 0; cupido.velocidady = 0;
    float abajo = 0;
    for (int i = 0; i < 100; i++) {
        fotograma();
        abajo = Math.max(abajo, cupido.posy);
    }
    // Starting at 100, it must pass 400 within 100 frames and end within 1 px of 100.
    assertTrue(abajo > 400);
    assertEquals(100, cupido.posy, 1);
    // si el vuelo lo lleva más abajo del suelo, rebota y no se sale de la ventana
    cupido.posy = 400; cupido.paso = 0; cupido.velocidady = 0;
    for (int i = 0; i < 100; i++) {
        fotograma();
        // Allows 10 px beyond the window height.
        assertTrue(cupido.posy <= sketch.height + 10);
    }
 }

 @Test
 public void cadaClicAnadeUnCupido() throws Exception {
    Point p = sketch.getLocationOnScreen();
    Robot robot = new Robot();
    // Clicks the real mouse at the window centre, then waits 500 ms for the event to be handled.
    robot.mouseMove(p.x + sketch.width / 2, p.y + sketch.height / 2);
    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    Thread.sleep(500);
    assertEquals(2, sketch.cupidos.size());
 }
}
