// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.placement;

public interface IPlaceable<THIS extends IPlaceable<THIS>> {
    THIS setPosition(int xPos, int yPos);

    default THIS setPosition(int xPos, int yPos, int availableWidth, int availableHeight,
            HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        int x = switch (horizontalAlignment) {
            case LEFT -> xPos;
            case CENTER -> xPos + (availableWidth - getWidth()) / 2;
            case RIGHT -> xPos + availableWidth - getWidth();
        };
        int y = switch (verticalAlignment) {
            case TOP -> yPos;
            case CENTER -> yPos + (availableHeight - getHeight()) / 2;
            case BOTTOM -> yPos + availableHeight - getHeight();
        };
        return setPosition(x, y);
    }

    int getWidth();

    int getHeight();
}
