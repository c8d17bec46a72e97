package app.avatar;

import java.util.List;

import app.flow2.RecordingGate;
import app.runtime.ComposeStateHolder;
import app.state.AnimatedFloatState;
import app.util.DrawContext;
import collections.ListFactory;
import core.InfoIdentifierPair;
import core.VoidValue;
import drawing.DrawingScope;
import drawing.Stroke;
import functions.ActionHandler;
import geometry.Extent;
import geometry.Point;
import graphics.Brush;
import app.graphics.ColorUtils;
import app.graphics.ColorValues;
import graphics.Outline;
import graphics.Path;
import lang.ComposableLambda;
import lang.ParameterChecks;
import packing.PointPacker;
import sizing.SizeFactory;

/**
 * Draws the avatar described by an {@link AvatarStyle}, scaled and centred in the canvas size.
 */
public final class GaugeCanvas extends ComposableLambda implements ActionHandler {
   public final ComposeStateHolder alpha$delegate;
   public final float avatarScale;
   public final boolean compact;
   public final boolean flipped;
   public final ComposeStateHolder highlight$delegate;
   public final AvatarStyle model;
   public final ComposeStateHolder progress$delegate;
   public final ComposeStateHolder tint$delegate;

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

   @Override
   public final Object invoke(Object receiver) {
      DrawingScope scope = (DrawingScope) receiver;
      ParameterChecks.checkNotNullParameter(scope, "$this$Canvas");
      float width = Extent.width(scope.getSize());
      float height = Extent.height(scope.getSize());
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
      // Moves the design anchor to the canvas centre, then shifts down by 2% of the height.
      // Example: 400x800 canvas, non-compact: scale = min(2, 2.05) = 2, offsetX = 200 - 1200 =
      // -1000, offsetY = 16 + 400 - 650 = -234.
      float offsetX = width / 2.0F - scale * anchorX;
      float offsetY = height * 0.02F + (height / 2.0F - anchorY * scale);
      ((RecordingGate) scope.getDrawContext().canvas).translate(offsetX, offsetY);
      long pivot = Point.ORIGIN;
      DrawContext scaleContext = scope.getDrawContext();
      long scaleState = scaleContext.saveState();
      scaleContext.getTransform().push();
      ((RecordingGate) scaleContext.canvas).scale(scale, scale, pivot);
      float progress = ((Number) this.progress$delegate.getValue()).floatValue();
      // The rotation pivot shares the layout's anchorX but uses a fixed design y of 520, so
      // progress turns the whole figure about that point.
      long rotationPivot = PointPacker.pack(anchorX, 520.0F);
      DrawContext rotateContext = scope.getDrawContext();
      // Nested inside the scale state; it must be popped and restored before the scale state at
      // the end.
      long rotateState = rotateContext.saveState();
      rotateContext.getTransform().push();
      ((RecordingGate) rotateContext.canvas).rotate(progress, rotationPivot);
      float alpha = ((Number) this.alpha$delegate.getValue()).floatValue();
      float highlight = ((Number) this.highlight$delegate.getValue()).floatValue();
      float tint = ((Number) this.tint$delegate.getValue()).floatValue();
      AvatarStyle style = this.model;
      // Drawing order is painter's order: each later call covers the earlier ones, so reordering
      // changes what is visible.
      DrawingScope.drawPath(scope, style.bodyPath, style.faceShadowBrush, 0.0F, null, 60);
      Outline nose = style.noseBrush;
      if (nose != null) {
         DrawingScope.drawOutline(scope, nose, compact ? ColorUtils.fromLong(4280232247L) : ColorValues.fallback, null, 60);
      }

      // The shapes are walked twice. This pass fills markers and strokes lines beneath the mouth
      // strokes; the second pass restrokes labelled markers on top.
      Iterable shapes = (Iterable) style.shapes;
      for (AvatarShape shape : (Iterable<AvatarShape>) shapes) {
         if (shape instanceof LineMarker) {
            DrawingScope.drawOutline(scope, ((LineMarker) shape).path, ((LineMarker) shape).color, null, 60);
            continue;
         }
         if (shape instanceof LinePath) {
            Path linePath = ((LinePath) shape).path;
            LinePath line = (LinePath) shape;
            DrawingScope.drawOutline(scope, linePath, line.color, new Stroke(line.strokeWidth, 0.0F, 1, 1, 18), 52);
         }
      }

      int index = 0;
      for (Object item : style.mouthStrokes) {
         int next = index + 1;
         // Guards against the int index wrapping negative on an oversized iterable.
         if (index < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }
         InfoIdentifierPair pair = (InfoIdentifierPair) item;
         Path path = (Path) pair.first;
         long color = ((ColorValues) pair.second).value;
         // In compact mode only the first stroke is 2.0 wide and the rest 1.5; otherwise every
         // stroke is 2.5.
         Stroke stroke = new Stroke(compact ? index == 0 ? 2.0F : 1.5F : 2.5F, 0.0F, 1, 1, 18);
         DrawingScope.drawOutline(scope, path, color, stroke, 52);
         index = next;
      }

      for (AvatarShape shape : (Iterable<AvatarShape>) shapes) {
         if (shape instanceof LineMarker) {
            LineMarker marker = (LineMarker) shape;
            if (marker.label != null) {
               Path markerPath = ((LineMarker) shape).path;
               Stroke stroke = new Stroke(marker.strokeWidth, 0.0F, 1, 1, 18);
               DrawingScope.drawOutline(scope, markerPath, marker.color, stroke, 52);
            }
         }
      }

      Outline earPath = style.earPath;
      Brush faceBrush = style.faceBrush;
      DrawingScope.drawPath(scope, earPath, faceBrush, 0.0F, null, 60);
      long patchCenter = style.eyeIrisColor;
      float patchX = Point.x(patchCenter);
      long patchSize = style.eyeOffset;
      float patchWidth = Extent.width(patchSize);
      float half = 2;
      // The patch is centred on eyeIrisColor with size eyeOffset. Example: centre (100, 50), size
      // 20x10 gives top-left (90, 45).
      DrawingScope.drawBrushRect(scope, faceBrush, PointPacker.pack(patchX - patchWidth / half, Point.y(patchCenter) - Extent.height(patchSize) / half), style.eyeOffset);
      List eyeCenters = style.eyeCenters;
      for (Point center : (List<Point>) eyeCenters) {
         long position = center.value;
         // 11 and 17 are half of 22 and 34, so each rect is centred on its eye point.
         DrawingScope.drawBrushRect(scope, faceBrush, PointPacker.pack(Point.x(position) - 11.0F, Point.y(position) - 17.0F), SizeFactory.size(22.0F, 34.0F));
      }

      // Compact mode reads eyeCenters at indices 0 and 1, so it needs at least two entries or get
      // throws.
      if (compact) {
         long lashColor = ColorUtils.fromInt(1726529448);
         // The two lash lines mirror each other: the first starts 2 left of its eye, the second 2
         // right.
         DrawingScope.drawLine(scope, lashColor, PointPacker.pack(Point.x(((Point) eyeCenters.get(0)).value) - 2.0F, Point.y(((Point) eyeCenters.get(0)).value) + 23.0F),
                 PointPacker.pack(Point.x(((Point) eyeCenters.get(0)).value), Point.y(((Point) eyeCenters.get(0)).value) + 40.0F), 1.5F, 0, 496);
         DrawingScope.drawLine(scope, lashColor, PointPacker.pack(Point.x(((Point) eyeCenters.get(1)).value) + 2.0F, Point.y(((Point) eyeCenters.get(1)).value) + 23.0F),
                 PointPacker.pack(Point.x(((Point) eyeCenters.get(1)).value), Point.y(((Point) eyeCenters.get(1)).value) + 40.0F), 1.5F, 0, 496);
         for (Object item : ListFactory.listOf(new Float[]{122.0F, 278.0F})) {
            float x = ((Number) item).floatValue();
            DrawingScope.drawLine(scope, ColorUtils.fromLong(4294507260L), PointPacker.pack(x, 278.0F), PointPacker.pack(x, 295.0F), 2.0F, 0, 496);
            // Each stud is a line, a filled dot, then a thin ring over the dot, in that order.
            DrawingScope.drawCircle(scope, ColorUtils.fromLong(4294507260L), 3.0F, PointPacker.pack(x, 297.0F), 0.0F, null, 120);
            DrawingScope.drawCircle(scope, ColorUtils.fromLong(2160842209L), 3.0F, PointPacker.pack(x, 297.0F), 0.0F, new Stroke(0.5F, 0.0F, 0, 0, 30), 104);
         }
      }

      for (Point center : (List<Point>) style.browCenters) {
         long position = center.value;
         // The rect is centred on the point: compact 32x20 uses halves 16 and 10, otherwise 28x18
         // uses 14 and 9. Its alpha follows tint.
         DrawingScope.drawRect(scope, ColorValues.withAlpha(tint, AvatarSupport.paleYellow),
                 PointPacker.pack(Point.x(position) - (compact ? 16.0F : 14.0F), Point.y(position) - (compact ? 10.0F : 9.0F)),
                 SizeFactory.size(compact ? 32.0F : 28.0F, compact ? 20.0F : 18.0F));
      }

      for (Path browPath : (List<Path>) style.browPaths) {
         long browColor = ColorUtils.fromLong(compact ? 4283052064L : 4280166715L);
         Stroke stroke = new Stroke(compact ? 3.0F : 4.5F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, browPath, browColor, stroke, 52);
      }

      if (!compact) {
         // These fixed paths are in design coordinates for the non-compact layout, whose anchorX
         // is 600.
         for (Object item : ListFactory.listOf(new String[]{"M 549 248 Q 568 238 587 248", "M 613 248 Q 632 238 651 248", "M 587 250 L 613 250"})) {
            String pathData = (String) item;
            DrawingScope.drawOutline(scope, AvatarSupport.buildPath(pathData), ColorUtils.fromLong(4284773515L), new Stroke(2.0F, 0.0F, 1, 0, 26), 52);
         }

         DrawingScope.drawOutline(scope, AvatarSupport.buildPath("M 549 250 L 534 246"), ColorUtils.fromLong(4284773515L), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.buildPath("M 651 250 L 666 246"), ColorUtils.fromLong(4284773515L), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.buildPath("M 555 250 L 571 266"), ColorUtils.fromInt(1509949439), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawOutline(scope, AvatarSupport.buildPath("M 619 250 L 635 266"), ColorUtils.fromInt(1509949439), new Stroke(1.5F, 0.0F, 1, 0, 26), 52);
         DrawingScope.drawCircle(scope, ColorUtils.fromInt(227788285), 18.0F, PointPacker.pack(568.0F, 254.0F), 0.0F, null, 120);
         DrawingScope.drawCircle(scope, ColorUtils.fromInt(227788285), 18.0F, PointPacker.pack(632.0F, 254.0F), 0.0F, null, 120);
      }

      int lidIndex = 0;
      // lidIndex also indexes pupilCenters and highlightCenters, so both lists must be at least as
      // long as lidCenters.
      for (Object item : style.lidCenters) {
         int nextLid = lidIndex + 1;
         if (lidIndex < 0) {
            ListFactory.throwIndexOverflow();
            throw null;
         }
         long lidCenter = ((Point) item).value;
         // Lids are squashed vertically around their centre by the animated alpha value.
         DrawContext lidContext = scope.getDrawContext();
         long lidState = lidContext.saveState();
         lidContext.getTransform().push();
         ((RecordingGate) lidContext.canvas).scale(1.0F, alpha, lidCenter);
         long lidColor = ColorUtils.fromLong(compact ? 4281147156L : 4279902252L);
         float lidX = Point.x(lidCenter);
         long lidSize = style.noseSize;
         DrawingScope.drawRect(scope, lidColor, PointPacker.pack(lidX - Extent.width(lidSize) / half, Point.y(lidCenter) - Extent.height(lidSize) / half), style.noseSize);
         // The state is restored before the pupils are drawn so that they are not squashed with
         // the lid.
         lidContext.getTransform().pop();
         lidContext.restoreState(lidState);
         long baseColor = ColorValues.fallback;
         DrawingScope.drawCircle(scope, ColorValues.withAlpha(highlight, baseColor), 5.5F, ((Point) style.pupilCenters.get(lidIndex)).value, 0.0F, null, 120);
         DrawingScope.drawCircle(scope, ColorValues.withAlpha(0.7F, baseColor), compact ? 2.5F : 3.0F, ((Point) style.highlightCenters.get(lidIndex)).value, 0.0F, null, 120);
         lidIndex = nextLid;
      }

      long mouthColor = ColorUtils.fromLong(compact ? 4292126348L : 4291136366L);
      Stroke mouthStroke = new Stroke(1.8F, 0.0F, 1, 0, 26);
      DrawingScope.drawOutline(scope, style.mouthPath, mouthColor, mouthStroke, 52);
      boolean flipped = this.flipped;
      float chinY = style.chinY;
      float centerX = style.centerX;
      if (flipped) {
         float radius = style.mouthRadius;
         float left = centerX - radius;
         float right = centerX + radius;
         // Closed lens shape: a flat edge along chinY, then back through a control point lowered
         // by mouthWidthOffset * avatarScale. Example: centerX 100, radius 10, chinY 300, offset
         // 8, scale 1.5 gives "M 90.0 300.0 Q 100.0 300.0 110.0 300.0 Q 100.0 312.0 90.0 300.0".
         String pathData = "M " + left + " " + chinY + " Q " + centerX + " " + chinY + " " + right + " " + chinY + " Q " + centerX + " "
                 + (style.mouthWidthOffset * this.avatarScale + chinY) + " " + left + " " + chinY;
         DrawingScope.drawOutline(scope, AvatarSupport.buildPath(pathData), style.cheekColor, null, 60);
         // The same path string is built a second time so it can be stroked over the fill.
         Outline lipOutline = AvatarSupport.buildPath(pathData);
         Stroke lipStroke = new Stroke(2.2F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, lipOutline, style.lipColor, lipStroke, 52);
         Outline upperLip = AvatarSupport.buildPath("M " + left + " " + chinY + " Q " + centerX + " " + (chinY - 6.0F) + " " + right + " " + chinY);
         Stroke upperStroke = new Stroke(2.2F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, upperLip, style.lipColor, upperStroke, 52);
      } else {
         float lipY = chinY - 2.0F;
         // A single downward curve 26 wide, whose ends sit 2 above chinY and whose control point
         // sits 11 below it.
         Outline lipOutline = AvatarSupport.buildPath("M " + (centerX - 13.0F) + " " + lipY + " Q " + centerX + " " + (chinY + 11.0F) + " " + (13.0F + centerX) + " "
                 + lipY);
         Stroke lipStroke = new Stroke(2.6F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, lipOutline, style.lipColor, lipStroke, 52);
      }

      Outline hairPath = style.hairPath;
      Brush hairBrush = style.hairBrush;
      DrawingScope.drawPath(scope, hairPath, hairBrush, 0.0F, null, 60);
      for (Path shade : (List<Path>) style.hairShadePaths) {
         DrawingScope.drawPath(scope, shade, hairBrush, 0.0F, null, 60);
      }

      for (Path highlightPath : (List<Path>) style.hairHighlightPath) {
         DrawingScope.drawOutline(scope, highlightPath, ColorUtils.fromLong(2570789910L), null, 60);
      }

      for (InfoIdentifierPair pair : (List<InfoIdentifierPair>) style.browStrokes) {
         Path path = (Path) pair.first;
         long color = ((ColorValues) pair.second).value;
         Stroke stroke = new Stroke(compact ? 3.0F : 1.5F, 0.0F, 1, 0, 26);
         DrawingScope.drawOutline(scope, path, color, stroke, 52);
      }

      // Transforms are undone in reverse order: rotate, then scale, then the manual translate.
      rotateContext.getTransform().pop();
      rotateContext.restoreState(rotateState);
      scaleContext.getTransform().pop();
      scaleContext.restoreState(scaleState);
      ((RecordingGate) scope.getDrawContext().canvas).translate(-offsetX, -offsetY);
      return VoidValue.INSTANCE;
   }
}
