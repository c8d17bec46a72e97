/*
 * Draws one avatar frame from an AvatarStyle onto a canvas scope, choosing one of two fixed design
 * layouts with the compact flag. invoke fits the chosen design box into the scope size, then
 * translates, scales and rotates the canvas. It then paints body, outfit, collar, face, cheeks,
 * brows, eyes, mouth and hair in that order, so later parts cover earlier ones. Four animated
 * float states are read once per call: progress as the rotation angle, alpha as the vertical lid
 * scale, and highlight and tint as colour alphas. On normal completion every pushed transform is
 * popped and the translation is undone.
 */
package app.avatar;

import java.util.List;

import drawing.RecordingGate;
import app.state.AnimatedFloatState;
import app.util.DrawContext;
import collections.ListFactory;
import drawing.DrawingScope;
import drawing.Stroke;
import functions.ActionHandler;
import geometry.OffsetMath;
import androidx.compose.ui.graphics.Brush;
import app.graphics.ColorUtils;
import app.graphics.ColorValues;
import app.lambda.ComposableLambda;

/**
 * Draws the avatar described by an {@link AvatarStyle}, scaled and centred in the canvas size.
 */
public final class GaugeCanvas extends ComposableLambda implements ActionHandler {
   public final AnimatedFloatState alpha$delegate;
   /**
    * Multiplies mouthHeight to set how far the flipped mouth's closing control point drops; the
    * non-flipped mouth ignores it.
    */
   public final float avatarScale;
   /**
    * True selects the 170x412 design box with anchor (200, 314), the compact colours and stroke
    * widths, and the extra compact eye lines and dot markers; false selects 200x390 with anchor
    * (600, 325).
    */
   public final boolean compact;
   /**
    * True draws the closed two-curve mouth with an upper lip, false a single open curve.
    */
   public final boolean flipped;
   public final AnimatedFloatState highlight$delegate;
   public final AvatarStyle model;
   public final AnimatedFloatState progress$delegate;
   public final AnimatedFloatState tint$delegate;

   /**
    * Stores the states without reading them; their values are read only inside invoke, so each
    * draw uses the current animation values.
    */
   public GaugeCanvas(boolean compact, AnimatedFloatState progress, AvatarStyle model, boolean flipped, float avatarScale, AnimatedFloatState alpha, AnimatedFloatState highlight, AnimatedFloatState tint) {
      super(1);
      this.compact = compact;
      this.progress$delegate = progress;
      this.model = model;
      this.flipped = flipped;
      this.avatarScale = avatarScale;
      this.alpha$delegate = alpha;
      this.highlight$delegate = highlight;
      this.tint$delegate = tint;
   }

   /**
    * The receiver must be a DrawingScope: any other type fails the cast and null fails the
    * parameter check, before anything is drawn.
    */
   @Override
   public final Object invoke(Object receiver) {
      DrawingScope scope = (DrawingScope) receiver;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      float width = c0.f_2.d(scope.getSize());
      float height = c0.f_2.b(scope.getSize());
      float viewWidth = 200.0F;
      boolean compact = this.compact;
      float viewHeight;
      float anchorY;
      float anchorX;
      if (compact) {
         viewHeight = 412.0F;
         anchorY = 314.0F;
         anchorX = 200.0F;
         viewWidth = 170.0F;
      } else {
         viewHeight = 390.0F;
         anchorX = 600.0F;
         anchorY = 325.0F;
      }

      // Fit the design coordinates into the available size and move the anchor to the centre.
      float scale = Math.min(width / viewWidth, height / viewHeight);
      // The translation is applied before scaling, so the design anchor lands at the horizontal
      // centre and 2% of the height below the vertical centre. Example, compact, size 400x800:
      // scale = min(400/170, 800/412) = 1.942, offsetX = 200 - 388.3 = -188.3, offsetY = 16 + (400
      // - 609.7) = -193.7.
      float offsetX = width / 2.0F - scale * anchorX;
      float offsetY = height * 0.02F + (height / 2.0F - anchorY * scale);
      ((RecordingGate) scope.getDrawContext().canvas).translate(offsetX, offsetY);
      long pivot = OffsetMath.ZERO;
      DrawContext scaleContext = scope.getDrawContext();
      // Each saveState/push here is paired with a pop/restoreState near the end, undone in reverse
      // order: rotation first, then scale.
      long scaleState = scaleContext.saveState();
      scaleContext.getTransform().push();
      ((RecordingGate) scaleContext.canvas).scale(scale, scale, pivot);
      // progress is passed straight to rotate as the angle, pivoting at anchorX and design y 520,
      // so the whole figure swings about one fixed design point.
      float progress = ((Number) this.progress$delegate.state.getValue()).floatValue();
      long rotationPivot = t3.a_2.c(anchorX, 520.0F);
      DrawContext rotateContext = scope.getDrawContext();
      long rotateState = rotateContext.saveState();
      rotateContext.getTransform().push();
      ((RecordingGate) rotateContext.canvas).rotate(progress, rotationPivot);
      float alpha = ((Number) this.alpha$delegate.state.getValue()).floatValue();
      float highlight = ((Number) this.highlight$delegate.state.getValue()).floatValue();
      float tint = ((Number) this.tint$delegate.state.getValue()).floatValue();
      AvatarStyle style = this.model;
      // The body goes first, so every later part draws over it.
      DrawingScope.drawPath(scope, style.bodyPath, style.outfitBrush, 0.0F, null, 60);
      d0.h_2 nose = style.bodyOverlayPath;
      if (nose != null) {
         DrawingScope.drawOutline(scope, nose, compact ? ColorUtils.color(4280232247L) : ColorValues.fallback, null, 60);
      }

      // First pass over outfitDetails: LineMarker paths are drawn with no stroke and LinePath
      // paths with their own width; any other decoration type is skipped.
      Iterable shapes = (Iterable) style.outfitDetails;
      for (AvatarDecoration shape : (Iterable<AvatarDecoration>) shapes) {
         if (shape instanceof LineMarker) {
            DrawingScope.drawOutline(scope, ((LineMarker) shape).path, ((LineMarker) shape).color, null, 60);
            continue;
         }
         if (shape instanceof LinePath) {
            d0.h_2 linePath = ((LinePath) shape).path;
            LinePath line = (LinePath) shape;
            DrawingScope.drawOutline(scope, linePath, line.color, new Stroke(line.strokeWidth, 0.0F, 1, 1, 18), 52);
         }
      }

      int index = 0;
      for (Object item : style.collarStrokes) {
         int next = index + 1;
         // Guards against the counter wrapping past Integer.MAX_VALUE into negative values.
         if (index < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }
         D3.g_2 pair = (D3.g_2) item;
         d0.h_2 path = (d0.h_2) pair.a;
         long color = ((d0.s_2) pair.b).value;
         // Compact gives the first collar stroke 2.0 and the rest 1.5; non-compact gives all of
         // them 2.5. Example: three compact strokes get 2.0, 1.5, 1.5.
         Stroke stroke = new Stroke(compact ? index == 0 ? 2.0F : 1.5F : 2.5F, 0.0F, 1, 1, 18);
         DrawingScope.drawOutline(scope, path, color, stroke, 52);
         index = next;
      }

      // Second pass, after the collar strokes so these outlines sit on top of them: only
      // LineMarker entries with a non-null outlineColor get a stroked outline, using the marker's
      // strokeWidth.
      for (AvatarDecoration shape : (Iterable<AvatarDecoration>) shapes) {
         if (shape instanceof LineMarker) {
            LineMarker marker = (LineMarker) shape;
            if (marker.outlineColor != null) {
               d0.h_2 markerPath = ((LineMarker) shape).path;
               Stroke stroke = new Stroke(marker.strokeWidth, 0.0F, 1, 1, 18);
               DrawingScope.drawOutline(scope, markerPath, marker.outlineColor.value, stroke, 52);
            }
         }
      }

      d0.h_2 earPath = style.neckPath;
      Brush faceBrush = style.skinBrush;
      // skinBrush fills the neck path, the face patch and the rectangles at earCenters, so all
      // three share one paint.
      DrawingScope.drawPath(scope, earPath, faceBrush, 0.0F, null, 60);
      long patchCenter = style.faceCenter;
      float patchX = OffsetMath.getX(patchCenter);
      long patchSize = style.faceSize;
      float patchWidth = c0.f_2.d(patchSize);
      float half = 2;
      // The patch is centred on faceCenter with size faceSize. Example: centre (100, 50), size
      // 20x10 gives top-left (90, 45).
      DrawingScope.drawBrushRect(scope, faceBrush, t3.a_2.c(patchX - patchWidth / half, OffsetMath.getY(patchCenter) - c0.f_2.b(patchSize) / half), style.faceSize);
      List eyeCenters = style.earCenters;
      for (c0.c_2 center : (List<c0.c_2>) eyeCenters) {
         long position = center.value;
         // The 11 and 17 offsets are half of 22 and 34, centring each rectangle on its earCenters
         // point.
         DrawingScope.drawBrushRect(scope, faceBrush, t3.a_2.c(OffsetMath.getX(position) - 11.0F, OffsetMath.getY(position) - 17.0F), b2.z_2.n(22.0F, 34.0F));
      }

      // Compact mode reads earCenters (the local eyeCenters) at indices 0 and 1, so it needs at least two entries or get
      // throws.
      if (compact) {
         long lashColor = ColorUtils.fromInt(1726529448);
         // Both lines run 17 units downward from 23 below each point; the first starts 2 left of
         // the point and the second 2 right of it, so the pair mirror each other.
         DrawingScope.drawLine(scope, lashColor, t3.a_2.c(OffsetMath.getX(((c0.c_2) eyeCenters.get(0)).value) - 2.0F, OffsetMath.getY(((c0.c_2) eyeCenters.get(0)).value) + 23.0F),
                 t3.a_2.c(OffsetMath.getX(((c0.c_2) eyeCenters.get(0)).value), OffsetMath.getY(((c0.c_2) eyeCenters.get(0)).value) + 40.0F), 1.5F, 0, 496);
         DrawingScope.drawLine(scope, lashColor, t3.a_2.c(OffsetMath.getX(((c0.c_2) eyeCenters.get(1)).value) + 2.0F, OffsetMath.getY(((c0.c_2) eyeCenters.get(1)).value) + 23.0F),
                 t3.a_2.c(OffsetMath.getX(((c0.c_2) eyeCenters.get(1)).value), OffsetMath.getY(((c0.c_2) eyeCenters.get(1)).value) + 40.0F), 1.5F, 0, 496);
         // Two fixed design x positions, each with a vertical line ending just above a 3-radius
         // dot at y 297; the dot is filled first and then ringed with a 0.5 stroke in a second
         // colour.
         for (Object item : ListFactory.listOf(new Float[]{122.0F, 278.0F})) {
            float x = ((Number) item).floatValue();
            DrawingScope.drawLine(scope, ColorUtils.color(4294507260L), t3.a_2.c(x, 278.0F), t3.a_2.c(x, 295.0F), 2.0F, 0, 496);
            DrawingScope.drawCircle(scope, ColorUtils.color(4294507260L), 3.0F, t3.a_2.c(x, 297.0F), 0.0F, null, 120);
            DrawingScope.drawCircle(scope, ColorUtils.color(2160842209L), 3.0F, t3.a_2.c(x, 297.0F), 0.0F, new Stroke(0.5F, 0.0F, 0, 0, 30), 104);
         }
      }

      for (c0.c_2 center : (List<c0.c_2>) style.cheekCenters) {
         long position = center.value;
         // tint sets the alpha of the cheek colour. Compact rectangles are 32x20 offset by (16,
         // 10), otherwise 28x18 offset by (14, 9), so each is centred on its cheekCenters point.
         DrawingScope.drawRect(scope, ColorValues.withAlpha(tint, AvatarSupport.SOFT_PINK),
                 t3.a_2.c(OffsetMath.getX(position) - (compact ? 16.0F : 14.0F), OffsetMath.getY(position) - (compact ? 10.0F : 9.0F)),
                 b2.z_2.n(compact ? 32.0F : 28.0F, compact ? 20.0F : 18.0F));
      }

      for (d0.h_2 browPath : (List<d0.h_2>) style.eyebrowPaths) {
         long browColor = ColorUtils.color(compact ? 4283052064L : 4280166715L);
         Stroke stroke = new Stroke(compact ? 3.0F : 4.5F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, browPath, browColor, stroke, 52);
      }

      if (!compact) {
         // Non-compact only: these fixed paths use design coordinates near the 600 anchor and are
         // parsed again on every call.
         for (Object item : ListFactory.listOf(new String[]{"M 549 248 Q 568 238 587 248", "M 613 248 Q 632 238 651 248", "M 587 250 L 613 250"})) {
            String pathData = (String) item;
            DrawingScope.drawOutline(scope, AvatarSupport.parsePath(pathData), ColorUtils.color(4284773515L), new Stroke(2.0F, 0.0F, 1, 0, 26), 52);
         }

         DrawingScope.drawOutline(scope, AvatarSupport.parsePath("M 549 250 L 534 246"), ColorUtils.color(4284773515L), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.parsePath("M 651 250 L 666 246"), ColorUtils.color(4284773515L), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.parsePath("M 555 250 L 571 266"), ColorUtils.fromInt(1509949439), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.parsePath("M 619 250 L 635 266"), ColorUtils.fromInt(1509949439), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawCircle(scope, ColorUtils.fromInt(227788285), 18.0F, t3.a_2.c(568.0F, 254.0F), 0.0F, null, 120);
         DrawingScope.drawCircle(scope, ColorUtils.fromInt(227788285), 18.0F, t3.a_2.c(632.0F, 254.0F), 0.0F, null, 120);
      }

      int lidIndex = 0;
      // lidIndex also indexes eyeHighlightCenters and eyeLowerHighlightCenters, so both lists must be at least as
      // long as eyeCenters.
      for (Object item : style.eyeCenters) {
         int nextLid = lidIndex + 1;
         if (lidIndex < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }
         long lidCenter = ((c0.c_2) item).value;
         // Lids are squashed vertically around their centre by the animated alpha value.
         DrawContext lidContext = scope.getDrawContext();
         long lidState = lidContext.saveState();
         lidContext.getTransform().push();
         ((RecordingGate) lidContext.canvas).scale(1.0F, alpha, lidCenter);
         long lidColor = ColorUtils.color(compact ? 4281147156L : 4279902252L);
         float lidX = OffsetMath.getX(lidCenter);
         long lidSize = style.eyeSize;
         DrawingScope.drawRect(scope, lidColor, t3.a_2.c(lidX - c0.f_2.d(lidSize) / half, OffsetMath.getY(lidCenter) - c0.f_2.b(lidSize) / half), style.eyeSize);
         // Popped before the highlights so the highlight circles are never squashed by alpha.
         lidContext.getTransform().pop();
         lidContext.restoreState(lidState);
         long baseColor = ColorValues.fallback;
         // The upper highlight's opacity follows the animated highlight value, while the lower one
         // stays at a fixed 0.7.
         DrawingScope.drawCircle(scope, ColorValues.withAlpha(highlight, baseColor), 5.5F, ((c0.c_2) style.eyeHighlightCenters.get(lidIndex)).value, 0.0F, null, 120);
         DrawingScope.drawCircle(scope, ColorValues.withAlpha(0.7F, baseColor), compact ? 2.5F : 3.0F, ((c0.c_2) style.eyeLowerHighlightCenters.get(lidIndex)).value, 0.0F, null, 120);
         lidIndex = nextLid;
      }

      long mouthColor = ColorUtils.color(compact ? 4292126348L : 4291136366L);
      Stroke mouthStroke = new Stroke(1.8F, 0.0F, 1, 0, 26);
      // nosePath gets the 1.8 stroke in a compact-dependent colour, whichever mouth branch
      // follows.
      DrawingScope.drawOutline(scope, style.nosePath, mouthColor, mouthStroke, 52);
      boolean flipped = this.flipped;
      float chinY = style.mouthY;
      float centerX = style.mouthX;
      if (flipped) {
         float radius = style.mouthWidth;
         float left = centerX - radius;
         float right = centerX + radius;
         // Closed lens shape: a flat edge along chinY, then back through a control point lowered
         // by mouthHeight * avatarScale. Example: centerX 100, radius 10, chinY 300, offset
         // 8, scale 1.5 gives "M 90.0 300.0 Q 100.0 300.0 110.0 300.0 Q 100.0 312.0 90.0 300.0".
         String pathData = "M " + left + " " + chinY + " Q " + centerX + " " + chinY + " " + right + " " + chinY + " Q " + centerX + " "
                 + (style.mouthHeight * this.avatarScale + chinY) + " " + left + " " + chinY;
         // The same path string is parsed twice, once for the stroke-less draw in lipColor and
         // once for the 2.2 outline in lipHighlightColor.
         DrawingScope.drawOutline(scope, AvatarSupport.parsePath(pathData), style.lipColor, null, 60);
         d0.h_2 lipOutline = AvatarSupport.parsePath(pathData);
         Stroke lipStroke = new Stroke(2.2F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, lipOutline, style.lipHighlightColor, lipStroke, 52);
         // Upper lip: the same endpoints with the control point raised 6 above chinY. Example:
         // left 90, right 110, centerX 100, chinY 300 gives "M 90.0 300.0 Q 100.0 294.0 110.0
         // 300.0".
         d0.h_2 upperLip = AvatarSupport.parsePath("M " + left + " " + chinY + " Q " + centerX + " " + (chinY - 6.0F) + " " + right + " " + chinY);
         Stroke upperStroke = new Stroke(2.2F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, upperLip, style.lipHighlightColor, upperStroke, 52);
      } else {
         // A fixed 26-wide curve whose ends sit 2 above chinY and whose control point is 11 below
         // it. Example: centerX 100, chinY 300 gives "M 87.0 298.0 Q 100.0 311.0 113.0 298.0".
         float lipY = chinY - 2.0F;
         d0.h_2 lipOutline = AvatarSupport.parsePath("M " + (centerX - 13.0F) + " " + lipY + " Q " + centerX + " " + (chinY + 11.0F) + " " + (13.0F + centerX) + " "
                 + lipY);
         Stroke lipStroke = new Stroke(2.6F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, lipOutline, style.lipHighlightColor, lipStroke, 52);
      }

      d0.h_2 hairPath = style.hairPath;
      Brush hairBrush = style.hairBrush;
      // Hair comes last among the fills, so it covers the face, eyes and mouth where they overlap.
      DrawingScope.drawPath(scope, hairPath, hairBrush, 0.0F, null, 60);
      for (d0.h_2 shade : (List<d0.h_2>) style.hairFrontPaths) {
         DrawingScope.drawPath(scope, shade, hairBrush, 0.0F, null, 60);
      }

      for (d0.h_2 highlightPath : (List<d0.h_2>) style.hairStrandPaths) {
         DrawingScope.drawOutline(scope, highlightPath, ColorUtils.color(2570789910L), null, 60);
      }

      for (D3.g_2 pair : (List<D3.g_2>) style.hairDetailStrokes) {
         d0.h_2 path = (d0.h_2) pair.a;
         long color = ((d0.s_2) pair.b).value;
         // Detail strokes are wider in compact mode (3.0) than otherwise (1.5), the reverse of the
         // collar stroke widths.
         Stroke stroke = new Stroke(compact ? 3.0F : 1.5F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, path, color, stroke, 52);
      }

      // Restores the rotation state before the scale state, the reverse of the order they were
      // saved in.
      rotateContext.getTransform().pop();
      rotateContext.restoreState(rotateState);
      scaleContext.getTransform().pop();
      scaleContext.restoreState(scaleState);
      ((RecordingGate) scope.getDrawContext().canvas).translate(-offsetX, -offsetY);
      return kotlin.Unit.INSTANCE;
   }
}
