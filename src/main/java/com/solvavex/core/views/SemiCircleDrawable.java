/*
 * Drawable that fills half an ellipse so that half covers the whole bounds, curved side facing
 * left, right, top or bottom. draw doubles the canvas along the chosen axis, shifts it for RIGHT
 * and BOTTOM, then fills a 180-degree wedge of the oval fitted to the bounds. setColor and
 * setAngle change the next draw.
 */
package com.solvavex.core.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SemiCircleDrawable extends Drawable {

public enum Direction{
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}

private Paint paint;
private int color;
private RectF rectF;
private Direction angle;

public SemiCircleDrawable(){
    this(Color.BLUE,Direction.LEFT);
}

/**
 * Reached only from the public no-arg constructor, so each new instance starts blue and facing
 * left.
 */
private SemiCircleDrawable(int color,Direction shadeAngle){
    this.color = color;
    this.angle = shadeAngle;
    paint = new Paint();
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    rectF = new RectF();
}

public int getColor() {
    return color;
}

public void setColor(int color) {
    this.color = color;
    paint.setColor(color);
}


@Override
public void draw(Canvas canvas) {
    // Example, bounds 0,0,200,100 facing LEFT: after doubling x the oval spans scaled x 0 to 200,
    // and its left half, 0 to 100, covers screen x 0 to 200.
    canvas.save();
    final Rect b = getBounds();

    //scaling the canvas
    if(angle == Direction.LEFT || angle == Direction.RIGHT) {
        canvas.scale(2.0f, 1.0f);        //scaling across x coordinates
        if(angle == Direction.RIGHT) {
            canvas.translate(-(b.right / 2), 0);    //shift back so the doubled width lands on the right half
        }
    }else{
        canvas.scale(1.0f, 2.0f);        //scaling across y coordinates
        if(angle == Direction.BOTTOM){
            canvas.translate(0, -(b.bottom / 2));
        }
    }

    //drawing the arc and setting the starting angle
    rectF.set(getBounds());
    //left semicircle
    if(angle == Direction.LEFT) {
        // Angles run clockwise from three o'clock, so starting at 90 and sweeping 180 covers
        // bottom, left and top.
        canvas.drawArc(rectF, 90.0f, 180.0f, true, paint);
    }else if (angle == Direction.TOP){
        canvas.drawArc(rectF,-180.0f,180.0f,true,paint);
    }else if(angle == Direction.RIGHT){
        canvas.drawArc(rectF,270.0f,180.0f,true,paint);
    }else if(angle == Direction.BOTTOM){
        canvas.drawArc(rectF,0.0f,180.0f,true,paint);
    }
    // Undoes the scale and shift so later drawing on this canvas is unaffected.
    canvas.restore();
}

public void setAngle(Direction angle){
    this.angle = angle;
}

@Override
public void setAlpha(int alpha) {

}

@Override
public void setColorFilter(ColorFilter colorFilter) {

}

@Override
public int getOpacity() {
    return 0;
}
}
