package app.factory;

import app.core.E;
import app.panel.PanelBoardFront;
import app.panel.PanelControls;
import app.panel.PanelGameOver;
import app.panel.PanelHeroStatus;
import app.panel.PanelRateMe;
import app.panel.PanelSceneGame;
import app.panel.PanelTapToStart;
import app.panel.PanelTuto;

import pp.core.PPPanel;
import pp.panel.PPPanelBlink;
import pp.panel.PPPanelGaugeMonsters;
import pp.panel.PPPanelMessageCross;
import pp.panel.PPPanelMessageInGame;
import pp.panel.PPPanelPause;
import pp.panel.PPPanelScenario;
import pp.panel.PPPanelWorldDebug;

public class FactoryPanels extends E {
    /**
     * Maps a panel type to its panel, and each panel is handed the number it was created with.
     * Types 1 to 7 and 101 to 108 are mapped, mixing pp.panel classes with the game's own panels.
     * Any other value returns null.
     */
    public static PPPanel getItem(int panelType) {

        PPPanel panel = null;

        switch (panelType) {

            case 1:
                panel = new PanelSceneGame(panelType);
                break;

            case 2:
                panel = new PPPanelGaugeMonsters(panelType);
                break;

            case 3:
                panel = new PPPanelMessageInGame(panelType);
                break;

            case 4:
                panel = new PPPanelMessageCross(panelType);
                break;

            case 5:
                panel = new PPPanelScenario(panelType);
                break;

            case 6:
                panel = new PPPanelBlink(panelType);
                break;

            case 7:
                panel = new PPPanelPause(panelType);
                break;


            case 101:
                panel = new PanelBoardFront(panelType);
                break;

            case 102:
                panel = new PanelHeroStatus(panelType);
                break;

            case 103:
                panel = new PanelTuto(panelType);
                break;

            case 104:
                panel = new PanelControls(panelType);
                break;

            case 105:
                panel = new PanelGameOver(panelType);
                break;

            case 106:
                panel = new PPPanelWorldDebug(panelType);
                break;

            case 107:
                panel = new PanelRateMe(panelType);
                break;

            case 108:
                panel = new PanelTapToStart(panelType);
                break;
        }
        return panel;
    }

}
