/*
 * Animates hearts, clouds, text messages and cupids moving over a background picture in a
 * Processing sketch. setup loads the picture, sizes the window to it and fills one list per kind
 * of object. draw then moves and paints every object each frame, and each mouse click adds a
 * cupid. Each inner class moves by the applet's width and height and paints with the shared
 * drawing state. Each object calls resetMatrix after painting, so no transform carries over to the
 * next one.
 */
import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!ES NECESARIO DESCARGAR LA CARPETA DATA PARA QUE FUNCIONE!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
public class ejercicio2Love extends PApplet {
    PImage fondo;
    List <Heart> hearts;
    List <Nube> nubes;
    List <Mensaje>mensajes;
    List <Cupido> cupidos;
 public void setup() {
    fondo = loadImage("autor_grassy_horizon_(gradient).png");
    // The window takes the picture's size, which background(fondo) needs, so the image must load
    // before size is called.
    size(fondo.width,fondo.height);
    cupidos= new ArrayList<Cupido> ();
    hearts=new ArrayList<Heart> ();
    nubes =new ArrayList<Nube> ();
    mensajes =new ArrayList<Mensaje> ();
    
    int numerocorazones=10;
    for(int i=0;i<numerocorazones;i++){
        // For example, r=537 gives b=1, which selects the alternate heart and cloud images, and
        // c=7, which gives Mensaje(8); c+1 always falls within the switch's cases 1 to 10.
        int r = (int)random(1000);
        int b=r %2;
        int c=r%10;
        hearts.add(new Heart(b));
        nubes.add(new Nube(b));
        mensajes.add(new Mensaje(c+1));
    }
    cupidos.add(new Cupido());
    
    smooth();
  }
 public void draw() {
     // Repainting the background erases the previous frame; the loop order below sets layering, so
     // cupids end up on top.
     background(fondo);
       for (Heart heart: hearts){
        heart.mover();
        heart.pintar(); 
    }
       for (Mensaje mensaje: mensajes){
        mensaje.mover();
        mensaje.pintar(); 
    }
       for (Nube nube: nubes){
        nube.mover();
        nube.pintar(); 
    }
    for (Cupido cupido: cupidos){
        cupido.mover();
        cupido.pintar(); 
    }
     
}
 public void mouseClicked() {
    cupidos.add(new Cupido());
    }
           
class Cupido{
float posx;
float posy;
float velocidady;
float paso ;
float velocidadx;
PImage img;
float deg ;

 Cupido(){
     img=loadImage("cupid.png");
     deg =0;
     posx=random(width); posy=random(100, height-10);
     velocidady=0 ;velocidadx=5;paso=0;
        }

public void pintar (){
        imageMode(CENTER);
        image(img, posx, posy);
       
        // This clears any transform, so the next object drawn is not shifted or rotated.
        resetMatrix();
    }

public void mover (){
        // un ciclo de oscilacion vertical cada 100 fotogramas
        float incremento=TWO_PI/100;
        posy+=velocidady;
        
        posx+=velocidadx;
        paso=paso+incremento;
        // The vertical speed swings between -10 and 10, so adding it to posy traces a wave as the
        // cupid crosses the screen.
        velocidady=sin(paso)*10;
        
        if(posx>width  || posx <0) velocidadx*=-1;
        // media vuelta al seno para que el rebote siga en los fotogramas siguientes
        if(posy>height || posy<0) {velocidady*=-1; paso+=PI;}
        
        
        }
    }
    
class Heart{
int x ;
int y ;
PImage img;
int velocidadx;
int velocidady ;
float deg;

Heart(int b){
    if (b==0){  img=loadImage("heart.png");}
    else {img=loadImage("heartm.png");}
    x=(int)random(0,width);
    y=(int)random(0,height);
    velocidadx=5;
    velocidady=5;
    deg =0;
}

public void mover (){
        // rotate reads deg as radians, so each frame adds 0.1 radian of spin.
        if (deg == 360.0f){
        deg = 0;}
        else{
        deg +=0.1f;}
        radians(deg);
        x+=velocidadx;
        y+=velocidady;
        // The translation and rotation stay active until pintar draws at the origin and resets the
        // matrix, so mover must run before pintar.
        translate(x,y);
        rotate(deg);
        // Hitting a side edge switches to heart.png, and hitting top or bottom switches to
        // heartm.png, so the image tracks the last wall hit.
        if(x>width || x <0) {velocidadx*=-1; img=loadImage("heart.png"); };
        if(y>height || y<0) {velocidady*=-1;img=loadImage("heartm.png"); };
        
        
    }
 public void pintar (){
        imageMode(CENTER);
        image(img, 0, 0);
       
        resetMatrix();
    }
    
}
class Mensaje{
    PFont fuente;
    String mensaje ;
    int tam;
    int x;
    int y;
    int velocidadx;
    int relleno;
    String[] lines ;
    
Mensaje (int b){
      // Message b uses line b-1, so frases.txt needs at least ten lines to cover every case.
      lines = loadStrings("frases.txt");
          relleno= color(random(0,255),random(0,255), random(0,255));
          // The text size is b times ten, so b=8 gives 80.
          tam=b*10;
          println (tam);
       x=(int)random(0,width);
       y=(int)random(0,height);
       velocidadx=1;
       
       // Any b outside 1 to 10 leaves both mensaje and fuente null.
       switch (b){
          case 1: mensaje=lines[b-1];
                  fuente=loadFont("fuente1.vlw"); 
                  break;
          case 2: mensaje=lines[b-1];
                  fuente=loadFont("fuente2.vlw"); 
                  break;
          case 3: mensaje=lines[b-1];
                  fuente=loadFont("fuente3.vlw"); 
                  break;
          case 4: mensaje=lines[b-1];
                  fuente=loadFont("fuente4.vlw"); 
                  break;
          case 5: mensaje=lines[b-1];
                  fuente=loadFont("fuente5.vlw"); 
                  break;
          case 6: mensaje=lines[b-1];
                  fuente=loadFont("fuente6.vlw"); 
                  break;
          case 7: mensaje=lines[b-1];
                  fuente=loadFont("fuente7.vlw"); 
                  break;
          case 8: mensaje=lines[b-1];
                  fuente=loadFont("fuente8.vlw"); 
                  break;
          case 9: mensaje=lines[b-1];
                  fuente=loadFont("fuente9.vlw"); 
                  break;
          case 10: mensaje=lines[b-1];
                   fuente=loadFont("fuente10.vlw"); 
                   break;
      }
  }
  public void mover (){
       x+=velocidadx;
       // After passing the right edge the message wraps back to the left at one pixel per frame,
       // keeping its row.
       if(x>width)x=0;
  }
  public void pintar (){
   textFont(fuente,tam); 
    // An alpha of 100 out of 255 makes the text semi-transparent.
    fill(relleno,100);
   text(mensaje,x,y);
   resetMatrix();
        }
}
class Nube{
    int x;
    int y;
    int velocidadx;
    PImage img;
    
  Nube(int b){  
    if (b==0){  img=loadImage("nube.png");}
    else {img=loadImage("mininube.png");}
    x=(int)random(0,width);
    // Clouds start only within the top 200 pixels.
    y=(int)random(0,200);
    velocidadx=1;
    
  }
   public void mover (){
       x+=velocidadx;
       if(x>width)x=0;
        }
   public void pintar (){
        imageMode(CENTER);
        image(img, x, y);
       
        resetMatrix();
    }
}
 static public void main(String[] passedArgs) {
    PApplet.main(new String[] { "--bgcolor=#DFDFDF", "ejercicio2Love" });
 }
}
